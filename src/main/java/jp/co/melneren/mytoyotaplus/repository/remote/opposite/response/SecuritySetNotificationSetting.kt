/*
 * Moshi maps one notification entry per type, holding mail, tel and push settings as strings; the
 * tel setting is nullable and defaults to null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class SecuritySetNotificationSetting (
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "mailNotificationSetting") val mailNotificationSetting: String,
    @Json(name = "telNotificationSetting") val telNotificationSetting: String? = null,
    @Json(name = "pushNotificationSetting") val pushNotificationSetting: String
)
