package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as JsonName

/**
 * JsonName maps the underscored JSON keys; only the web site URL may be absent.
 */
data class DigitalKey(
    @JsonName(name = "buttonVisible")
    val buttonVisible: Boolean,

    @JsonName(name = "startScheme")
    val startScheme: String,

    @JsonName(name = "iOS_Store")
    val iOsStore: String,

    @JsonName(name = "Android_Store")
    val androidStore: String,

    @JsonName(name = "web_site")
    val webSite: String?
)
