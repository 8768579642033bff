package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * FUNC343: e-connect remote control of the selected car. Each caller fills only the part it sends:
 * the air conditioner (RemoteHvac, with the RealtimeStatus polling it asks for), charging (Charge)
 * or the stop of the power supply; the other parts stay null and are left out.
 */
data class FUNC343_RequestRemoteControl(
    @Json(name = "LoginId") val loginId: String? = null,
    @Json(name = "Command") val command: String? = null,
    @Json(name = "RemoteHvac") val remoteHvac: RemoteHvac? = null,
    @Json(name = "Charge") val charge: Charge? = null,
    @Json(name = "StopPowerSupply") val stopPowerSupply: Int? = null,
    @Json(name = "RealtimeStatus") val realtimeStatus: RealtimeStatus? = null,
)
