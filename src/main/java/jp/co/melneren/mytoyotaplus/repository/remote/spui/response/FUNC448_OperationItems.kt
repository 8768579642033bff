package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

data class FUNC448_OperationItems(
    @JsonName(name = "ImmediatelyCharge") val immediatelyCharge: Boolean?,
    @JsonName(name = "StopPowerSupply") val stopPowerSupply: Boolean?,
    @JsonName(name = "NextChargeTimerReservation") val nextChargeTimerReservation: Boolean?,
    @JsonName(name = "ChargingTimer") val chargingTimer: Boolean?,
    @JsonName(name = "RemoteHvac") val remoteHvac: FUNC448_RemoteHvac?
)
