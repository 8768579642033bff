package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import serialization.SerializedField

/**
 * Wraps the settings list under the serialized key notificationSetting as the request body.
 */
data class RequestUserNotificationSetting(
    @SerializedField("notificationSetting") val notificationSetting: List<RequestNotificationSetting>
)
