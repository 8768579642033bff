/*
 * Moshi-parsed record of one trip, mapping each property to the same-named JSON key via its Json
 * annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * tripId, startTime, arrivalTime and trackFlg are non-nullable; coordinates, distance, duration,
 * fuel cost and speed may be null, and both times stay raw strings.
 */
data class FUNC402_JalriTixTrip(
    @Json(name = "tripId")
    val tripId: String,
    @Json(name = "startLat")
    val startLat: Float?,
    @Json(name = "startLon")
    val startLon: Float?,
    @Json(name = "arrivalLat")
    val arrivalLat: Float?,
    @Json(name = "arrivalLon")
    val arrivalLon: Float?,
    @Json(name = "startTime")
    val startTime: String,
    @Json(name = "arrivalTime")
    val arrivalTime: String,
    @Json(name = "distance")
    val distance: Long?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @Json(name = "averageSpeed")
    val averageSpeed: Float?,
    @Json(name = "trackFlg")
    val trackFlg: Int
)
