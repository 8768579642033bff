package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * config_list is non-nullable; an empty list is still a valid value.
 */
data class CONF007_ResponseAppConfigFileList(
    @yHYNh_2(name = "config_list")
    val config_list: List<Config>
)
