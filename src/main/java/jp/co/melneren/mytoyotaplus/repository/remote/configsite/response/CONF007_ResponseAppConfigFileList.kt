/*
 * Response wrapper holding the config_list array as a list of Config entries.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF007_ResponseAppConfigFileList(
    @Json(name = "config_list")
    val config_list: List<Config>
)
