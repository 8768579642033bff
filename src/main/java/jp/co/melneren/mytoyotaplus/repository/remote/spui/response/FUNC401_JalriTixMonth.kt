package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * マイカーログ.月単位サマリ
 *
 * @property yearMonth 年月
 * @property averageFuelCost 平均燃費
 * @property averageFuelCostComparison 平均燃費の前月比
 * @property distance 走行距離
 * @property distanceComparison 走行距離の前月比
 * @property duration 走行時間
 * @property durationComparison 走行時間の前月比
 */
data class FUNC401_JalriTixMonth(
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
