package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Every figure here is nullable, comparisons included. Only year, kept as a String, is non-null.
 */
data class FUNC401_JalriTixYear(
    @yHYNh_2(name = "year")
    val year: String,
    @yHYNh_2(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @yHYNh_2(name = "averageFuelCostComparison")
    val averageFuelCostComparison: Float?,
    @yHYNh_2(name = "distance")
    val distance: Long?,
    @yHYNh_2(name = "distanceComparison")
    val distanceComparison: Float?,
    @yHYNh_2(name = "duration")
    val duration: Long?,
    @yHYNh_2(name = "durationComparison")
    val durationComparison: Float?,
)
