/*
 * Moshi-mapped record of one month's driving figures, pairing distance, duration and average fuel
 * cost with a Float comparison field each.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Only yearMonth is declared non-null, so every total and comparison may be null.
 */
data class FUNC403_JalriTixMonth (
    @Json(name = "yearMonth")
    val yearMonth: String,
    @Json(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @Json(name = "averageFuelCostComparison")
    val averageFuelCostComparison: Float?,
    @Json(name = "distance")
    val distance: Long?,
    @Json(name = "distanceComparison")
    val distanceComparison: Float?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name = "durationComparison")
    val durationComparison: Float?

)
