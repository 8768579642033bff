/*
 * Holds one push-notification recipient read through Moshi, with JSON keys matching the property
 * names; only recipientId is non-nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.notification

import com.squareup.moshi.Json

data class PushNotificationLicenseBaseRecipientInfo(
    @Json(name = "recipientId")
    val recipientId: String,

    @Json(name = "recipientName")
    val recipientName: String?,

    @Json(name = "recipientSubKey")
    val recipientSubKey: String?,
)
