/*
 * Moshi-parsed month entry whose properties map one-to-one to same-named JSON keys through their
 * Json annotations.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Only yearMonth is non-nullable; every fuel-cost, distance and duration figure and each
 * comparison value may be null.
 */
data class FUNC402_JalriTixMonth(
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
    val durationComparison: Float?)
