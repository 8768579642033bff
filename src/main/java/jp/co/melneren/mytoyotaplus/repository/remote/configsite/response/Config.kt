package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * One entry of the config file list (CONF007): the name a config is saved under (for example
 * "appconfig", "help", "url", "relatedUrl", "troubleCase", "dorraTorMail") and the URL it is read from.
 */
data class Config(
    @Json(name = "saveTo") val saveTo: String,
    @Json(name = "configUrl") val configUrl: String,
)
