/*
 * Moshi-mapped JSON model of one notification type's mail, telephone and push settings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/**
 * Only the mail and telephone settings are nullable; the notification type and push setting are
 * not.
 */
data class SecuritySetNotificationSetting(
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "mailNotificationSetting") val mailNotificationSetting: String?,
    @Json(name = "telNotificationSetting") val telNotificationSetting: String?,
    @Json(name = "pushNotificationSetting") val pushNotificationSetting: String,
)
