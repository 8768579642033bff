/*
 * Moshi decodes one year's totals into this class, pairing each average fuel cost, distance and
 * duration figure with a Float comparison value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * year is the only non-nullable property; any figure or comparison may be null.
 */
data class FUNC401_JalriTixYear(
    @Json(name = "year")
    val year: String,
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
    val durationComparison: Float?,
)
