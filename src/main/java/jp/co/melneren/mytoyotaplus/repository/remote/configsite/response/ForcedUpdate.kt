/*
 * Maps the forced-update block of JSON: a version string plus caption texts, a store button name
 * and a store URL, each typed non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class ForcedUpdate(
    @Json(name = "version") val version: String,
    @Json(name = "captionTitle") val captionTitle: String,
    @Json(name = "captionDescription") val captionDescription: String,
    @Json(name = "storeButtonName") val storeButtonName: String,
    @Json(name = "storeUrl") val storeUrl: String
)
