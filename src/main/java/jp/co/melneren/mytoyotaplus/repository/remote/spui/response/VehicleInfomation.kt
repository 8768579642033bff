/*
 * Bundles a vehicle status snapshot for Moshi: the acquisition time as a raw string plus optional
 * HVAC, charge, solar and timer-charge sections, each decoded into its own type.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * The TimerChargeInfo key holds an array, decoded into timerChargeInfoList.
 */
data class VehicleInfomation(
    @Json(name = "AcquisitionDatetime")
    val acquisitionDatetime: String?,

    @Json(name = "RemoteHvacInfo")
    val remoteHvacInfo: RemoteHvacInfo?,

    @Json(name = "ChargeInfo")
    val chargeInfo: ChargeInfo?,

    @Json(name = "SolarPowerGenerationInfo")
    val solarPowerGenerationInfo: SolarPowerGenerationInfo?,

    @Json(name = "TimerChargeInfo")
    val timerChargeInfoList: List<TimerChargeInfo>?
)
