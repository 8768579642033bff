/*
 * Carries three non-null strings, title, body and fromTo, decoded by Moshi from JSON keys of the
 * same names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class Maintenance(
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "fromTo") val fromTo: String
)
