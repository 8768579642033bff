/*
 * Moshi-mapped record of one day's driving figures, keyed by the yearMonthDay string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Only yearMonthDay is declared non-null; each of the five metrics may come through as null.
 */
data class FUNC403_JalriTixDay(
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
    val tripCount: Int?

)
