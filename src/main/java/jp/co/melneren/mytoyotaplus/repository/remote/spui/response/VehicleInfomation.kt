package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Every section is nullable, so callers must handle any subset being present; acquisitionDatetime
 * stays an unparsed string.
 */
data class VehicleInfomation(
    @yHYNh_2(name = "AcquisitionDatetime")
    val acquisitionDatetime: String?,

    @yHYNh_2(name = "RemoteHvacInfo")
    val remoteHvacInfo: RemoteHvacInfo?,

    @yHYNh_2(name = "ChargeInfo")
    val chargeInfo: ChargeInfo?,

    @yHYNh_2(name = "SolarPowerGenerationInfo")
    val solarPowerGenerationInfo: SolarPowerGenerationInfo?,

    @yHYNh_2(name = "TimerChargeInfo")
    val timerChargeInfoList: List<TimerChargeInfo>?
)
