package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * tripId, trackFlg and both times are non-nullable, and the times stay raw strings. Coordinates,
 * distance, duration, fuel cost and speed may each be null.
 */
data class FUNC402_JalriTixTrip(
    @JsonName(name = "tripId")
    val tripId: String,
    @JsonName(name = "startLat")
    val startLat: Float?,
    @JsonName(name = "startLon")
    val startLon: Float?,
    @JsonName(name = "arrivalLat")
    val arrivalLat: Float?,
    @JsonName(name = "arrivalLon")
    val arrivalLon: Float?,
    @JsonName(name = "startTime")
    val startTime: String,
    @JsonName(name = "arrivalTime")
    val arrivalTime: String,
    @JsonName(name = "distance")
    val distance: Long?,
    @JsonName(name = "duration")
    val duration: Long?,
    @JsonName(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @JsonName(name = "averageSpeed")
    val averageSpeed: Float?,
    @JsonName(name = "trackFlg")
    val trackFlg: Int
)
