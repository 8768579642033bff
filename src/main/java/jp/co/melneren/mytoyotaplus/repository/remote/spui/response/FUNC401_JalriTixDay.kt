package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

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
    @Json(name = "yearMonthDay")
    val yearMonthDay: String,
    @Json(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @Json(name = "averageSpeed")
    val averageSpeed: Float?,
    @Json(name = "distance")
    val distance: Long?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name = "tripCount")
    val tripCount: Int?
)
