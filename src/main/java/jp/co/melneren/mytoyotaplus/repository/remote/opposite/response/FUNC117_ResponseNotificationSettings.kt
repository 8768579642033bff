/*
 * Decoded reply of a notification-settings fetch; both setting blocks are nullable, so callers
 * must handle either being absent from the JSON.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class FUNC117_ResponseNotificationSettings (
    @Json(name = "resultCode")
    private val resultCode: String,
    @Json(name = "message")
    private val message: String,
    @Json(name = "userNotificationSetting")
    val userNotificationSetting: UserNotificationSetting?,
    @Json(name = "userCarNotificationSetting")
    val userCarNotificationSetting: UserCarNotificationSetting?
)
