package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * `@Json` maps the underscored JSON keys; only the web site URL may be absent.
 */
data class DigitalKey(
    @Json(name = "buttonVisible")
    val buttonVisible: Boolean,

    @Json(name = "startScheme")
    val startScheme: String,

    @Json(name = "iOS_Store")
    val iOsStore: String,

    @Json(name = "Android_Store")
    val androidStore: String,

    @Json(name = "web_site")
    val webSite: String?
)
