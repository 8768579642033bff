package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import serialization.SerializedField

/**
 * Mail and tel settings may be null; notification type and push setting must be non-null.
 */
data class SecuritySetNotificationSetting(
    @SerializedField("notificationType") val notificationType: String,
    @SerializedField("mailNotificationSetting") val mailNotificationSetting: String?,
    @SerializedField("telNotificationSetting") val telNotificationSetting: String?,
    @SerializedField("pushNotificationSetting") val pushNotificationSetting: String,
)
