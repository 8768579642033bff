/*
 * Decoded by Moshi from the config site, it pairs a version string with caption, store-button and
 * store-URL strings, each bound to its JSON key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class OptionalUpdate(
        @Json(name = "version")
        val version:String,
        @Json(name = "captionTitle")
        val captionTitle:String,
        @Json(name = "captionDescription")
        val captionDescription:String,
        @Json(name = "storeButtonName")
        val storeButtonName:String,
        @Json(name = "storeUrl")
        val storeUrl:String,
)
