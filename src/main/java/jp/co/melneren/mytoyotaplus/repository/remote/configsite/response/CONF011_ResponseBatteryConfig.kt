/*
 * Moshi reads batteryInfo and stationSearch from same-named JSON keys; neither may be missing or
 * null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF011_ResponseBatteryConfig(
    @Json(name = "batteryInfo") val batteryInfo: BatteryInfo,
    @Json(name = "stationSearch") val stationSearch: StationSearch,
)
