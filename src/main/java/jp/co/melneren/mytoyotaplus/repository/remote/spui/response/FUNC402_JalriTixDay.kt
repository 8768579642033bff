package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * One day's totals, keyed by the yearMonthDay string. Every figure, including tripCount, is
 * nullable.
 */
data class FUNC402_JalriTixDay(
    @yHYNh_2(name = "yearMonthDay")
    val yearMonthDay: String,
    @yHYNh_2(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @yHYNh_2(name = "averageSpeed")
    val averageSpeed: Float?,
    @yHYNh_2(name = "distance")
    val distance: Long?,
    @yHYNh_2(name = "duration")
    val duration: Long?,
    @yHYNh_2(name = "tripCount")
    val tripCount: Int?,
)
