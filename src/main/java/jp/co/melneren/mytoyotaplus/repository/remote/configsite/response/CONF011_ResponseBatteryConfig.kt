package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Both battery info and station search are non-null, so neither may be left out.
 */
data class CONF011_ResponseBatteryConfig(
    @yHYNh_2(name = "batteryInfo") val batteryInfo: BatteryInfo,
    @yHYNh_2(name = "stationSearch") val stationSearch: StationSearch,
)
