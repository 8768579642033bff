package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Same fields as FUNC403_JalriTixMonth, with year in place of yearMonth. Only year is non-null,
 * and the comparisons are Float.
 */
data class FUNC403_JalriTixYear(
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
    val durationComparison: Float?

)
