package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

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
    @JsonName(name = "year")
    val year: String,
    @JsonName(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @JsonName(name = "averageFuelCostComparison")
    val averageFuelCostComparison: Float?,
    @JsonName(name = "distance")
    val distance: Long?,
    @JsonName(name = "distanceComparison")
    val distanceComparison: Float?,
    @JsonName(name = "duration")
    val duration: Long?,
    @JsonName(name = "durationComparison")
    val durationComparison: Float?)
