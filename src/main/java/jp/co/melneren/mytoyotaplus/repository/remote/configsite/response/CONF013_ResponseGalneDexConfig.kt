/*
 * Moshi reads four nested objects from JSON keys matching each property name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Every property is non-null, so any missing or null key makes parsing fail.
 */
data class CONF013_ResponseGalneDexConfig(
    @Json(name = "mapInfo") val mapInfo: MapInfo,
    @Json(name = "remoteOperationInfo") val remoteOperationInfo: RemoteOperationInfo,
    @Json(name = "googleMapBaseUrl") val googleMapBaseUrl: GoogleMapBaseUrl,
    @Json(name = "appleMapBaseUrl") val appleMapBaseUrl: AppleMapBaseUrl,
)
