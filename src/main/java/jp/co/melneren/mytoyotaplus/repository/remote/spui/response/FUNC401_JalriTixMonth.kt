package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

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
    val durationComparison: Float?
)
