/*
 * Maps the OperationItems object, whose JSON keys start with capitals, into flags for charging
 * operations plus a nested remote HVAC object.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a missing item stays null.
 */
data class FUNC448_OperationItems(
    @Json(name = "ImmediatelyCharge") val immediatelyCharge: Boolean?,
    @Json(name = "StopPowerSupply") val stopPowerSupply: Boolean?,
    @Json(name = "NextChargeTimerReservation") val nextChargeTimerReservation: Boolean?,
    @Json(name = "ChargingTimer") val chargingTimer: Boolean?,
    @Json(name = "RemoteHvac") val remoteHvac: FUNC448_RemoteHvac?
)
