package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * JalriTix Year Data Class
 * @property year String
 * @property averageFuelCost Float?
 * @property averageFuelCostComparison Float?
 * @property distance Long?
 * @property distanceComparison Float?
 * @property duration Long?
 * @property durationComparison Float?
 */
data class FUNC402_JalriTixYear(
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
    val durationComparison: Float?)
