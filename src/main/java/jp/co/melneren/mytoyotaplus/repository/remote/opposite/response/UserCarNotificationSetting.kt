/*
 * Holds one car's notification settings as three optional sections, each read by Moshi from the
 * JSON key in its annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * All sections are nullable, so an absent key yields null instead of a parse failure.
 */
data class UserCarNotificationSetting(
    @Json(name = "pushNotificationOnly")
    val pushNotificationOnly: PushNotificationOnly?,

    @Json(name = "securitySet")
    val securitySet: SecuritySet?,

    @Json(name = "econMailNotificationInfo")
    val econMailNotificationInfo: EconMailNotificationInfo?
)
