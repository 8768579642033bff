package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * yearMonth is the only non-nullable field. Every metric and its comparison may be null, so check
 * each one before use.
 */
data class FUNC402_JalriTixMonth(
    @JsonName(name = "yearMonth")
    val yearMonth: String,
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
