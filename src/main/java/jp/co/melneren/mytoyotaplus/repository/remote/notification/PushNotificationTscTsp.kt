/*
 * Models a push-notification payload read through Moshi, where each property takes the JSON key of
 * the same name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.notification

import com.squareup.moshi.Json

/**
 * category, parameter and sub are non-nullable, while the hashed IDs, authorityType, brandType and
 * vehicleName may be null.
 */
data class PushNotificationTscTsp(
    @Json(name = "category")
    val category: String,

    @Json(name = "parameter")
    val parameter: List<String>,

    @Json(name = "sub")
    val sub: String,

    @Json(name = "hashedInternalMemberId")
    val hashedInternalMemberId: String?,

    @Json(name = "hashedCardId")
    val hashedCardId: String?,

    @Json(name = "authorityType")
    val authorityType: String?,

    @Json(name = "brandType")
    val brandType: String?,

    @Json(name = "vehicleName")
    val vehicleName: String?,
)
