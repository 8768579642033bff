package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Only yearMonth is non-null. The comparison fields are Float even where their paired value is a
 * Long, as with distance and duration.
 */
data class FUNC403_JalriTixMonth (
    @yHYNh_2(name = "yearMonth")
    val yearMonth: String,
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
