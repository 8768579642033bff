/*
 * Moshi fills a button visibility flag, a start scheme and two platform store strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Property names differ from the JSON keys iOS_Store and Android_Store.
 */
data class MoviLink(
    @Json(name = "buttonVisible")
    val buttonVisible: Boolean,
    @Json(name = "startScheme")
    val startScheme: String,
    @Json(name = "iOS_Store")
    val iOsStore: String,
    @Json(name = "Android_Store")
    val androidStore: String,
)
