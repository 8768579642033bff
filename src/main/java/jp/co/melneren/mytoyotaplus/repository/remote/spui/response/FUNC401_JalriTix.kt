package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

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
    @yHYNh_2(name = "year")
    val year: List<FUNC401_JalriTixYear>,
    @yHYNh_2(name = "month")
    val month: List<FUNC401_JalriTixMonth>,
    @yHYNh_2(name = "day")
    val day: List<FUNC401_JalriTixDay>?,
    @yHYNh_2(name = "predate")
    val predate: String?,
    @yHYNh_2(name = "postdate")
    val postdate: String?,
    @yHYNh_2(name = "trip")
    val trip: List<FUNC401_JalriTixTrip>?
)
