package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * マイカーログ.
 *
 * @property year 年単位のサマリ
 * @property month 月単位のサマリ
 * @property day 日単位のサマリ
 * @property predate 前の日付
 * @property postdate 後の日付
 * @property trip トリップ単位のサマリ
 */
data class FUNC401_JalriTix(
    @Json(name = "year")
    val year: List<FUNC401_JalriTixYear>,
    @Json(name = "month")
    val month: List<FUNC401_JalriTixMonth>,
    @Json(name = "day")
    val day: List<FUNC401_JalriTixDay>?,
    @Json(name = "predate")
    val predate: String?,
    @Json(name = "postdate")
    val postdate: String?,
    @Json(name = "trip")
    val trip: List<FUNC401_JalriTixTrip>?
)
