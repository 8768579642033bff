/*
 * Holds one entry decoded by Moshi, mapping each PascalCase JSON key to a camelCase property.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * All fields are non-null, so Moshi's Kotlin adapter rejects a missing or null key.
 */
data class Trouble(
    @Json(name = "UserType") val userType: String,
    @Json(name = "MenuNo") val menuNo: String,
    @Json(name = "ItemName") val itemName: String,
    @Json(name = "Url") val url: String,
    @Json(name = "LaunchExternalApplication") val launchExternalApplication: Boolean,
    @Json(name = "RemoteMainteTransCallbackUrl") val remoteMainteTransCallbackUrl: String,
)
