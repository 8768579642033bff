package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * マイカーログ.日単位サマリ
 *
 * @property yearMonthDay 年月日
 * @property averageFuelCost 平均燃費
 * @property averageSpeed 平均移動速度
 * @property distance 走行距離
 * @property duration 走行時間
 * @property tripCount トリップ数
 */
data class FUNC401_JalriTixDay(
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
    val tripCount: Int?
)
