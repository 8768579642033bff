package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Google Map Base URL JSON
 */
data class GoogleMapBaseUrl(
    @yHYNh_2(name = "mapBaseUrl") val mapBaseUrl: String
)
