/*
 * Moshi model of a JSON response: ReturnCode must be present, while the four result sections are
 * nullable, so their keys may be absent. The empty companion object lets other code declare
 * extension functions called on the class name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC001_ResponseVehicleInformation(
    @Json(name = "ReturnCode")
    val returnCode: String,
    @Json(name = "PositionInfo")
    val positionInfo: PositionInfo?,
    @Json(name = "VehicleInfo")
    val vehicleInfo: VehicleInfomation?,
    @Json(name = "RemoteControlResult")
    val remoteControlResult: RemoteControlResult?,
    @Json(name = "RealtimeStatusResult")
    val realtimeStatusResult: RealtimeStatusResult?
) {
    companion object
}
