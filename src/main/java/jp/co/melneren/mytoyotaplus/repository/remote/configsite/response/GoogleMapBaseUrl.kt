package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Google Map Base URL JSON
 */
data class GoogleMapBaseUrl(
    @Json(name = "mapBaseUrl") val mapBaseUrl: String
)
