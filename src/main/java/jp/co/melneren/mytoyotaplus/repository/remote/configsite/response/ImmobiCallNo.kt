/*
 * Holds two strings that Moshi reads from JSON keys spelled unlike their property names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Both properties are non-null, so Moshi's Kotlin adapter rejects a response lacking either key.
 */
data class ImmobiCallNo(
    @Json(name = "immobi_l-desk") val immobiLDesk: String,
    @Json(name = "immobi_SecurityDesk") val immobiSecurityDesk: String
)
