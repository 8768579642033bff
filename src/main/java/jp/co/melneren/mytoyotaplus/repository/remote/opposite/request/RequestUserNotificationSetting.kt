/*
 * Moshi request body that wraps a list of notification settings under the "notificationSetting"
 * key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

data class RequestUserNotificationSetting(
    @Json(name = "notificationSetting") val notificationSetting: List<RequestNotificationSetting>
)
