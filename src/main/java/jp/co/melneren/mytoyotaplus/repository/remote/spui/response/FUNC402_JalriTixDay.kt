/*
 * Moshi decodes one day's summary into this class: average fuel cost, average speed, distance,
 * duration and trip count.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * yearMonthDay is the only non-nullable property; FUNC402_JalriTix holds these in its day list.
 */
data class FUNC402_JalriTixDay(
    @Json(name = "yearMonthDay")
    val yearMonthDay: String,
    @Json(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @Json(name = "averageSpeed")
    val averageSpeed: Float?,
    @Json(name = "distance")
    val distance: Long?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name = "tripCount")
    val tripCount: Int?,
)
