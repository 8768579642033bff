package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * All four entries, including both map base URLs, are non-null; none may be omitted.
 */
data class CONF013_ResponseGalneDexConfig(
    @yHYNh_2(name = "mapInfo") val mapInfo: MapInfo,
    @yHYNh_2(name = "remoteOperationInfo") val remoteOperationInfo: RemoteOperationInfo,
    @yHYNh_2(name = "googleMapBaseUrl") val googleMapBaseUrl: GoogleMapBaseUrl,
    @yHYNh_2(name = "appleMapBaseUrl") val appleMapBaseUrl: AppleMapBaseUrl,
)
