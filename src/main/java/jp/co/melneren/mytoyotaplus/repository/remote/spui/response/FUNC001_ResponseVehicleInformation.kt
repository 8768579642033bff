package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Only returnCode is required. Every result section may be absent, and each absent one is null.
 */
data class FUNC001_ResponseVehicleInformation(
    @JsonName(name = "ReturnCode")
    val returnCode: String,
    @JsonName(name = "PositionInfo")
    val positionInfo: PositionInfo?,
    @JsonName(name = "VehicleInfo")
    val vehicleInfo: VehicleInfomation?,
    @JsonName(name = "RemoteControlResult")
    val remoteControlResult: RemoteControlResult?,
    @JsonName(name = "RealtimeStatusResult")
    val realtimeStatusResult: RealtimeStatusResult?
) {
    /**
     * An empty companion object lets code elsewhere declare extension functions that are called on
     * the type name.
     */
    companion object
}
