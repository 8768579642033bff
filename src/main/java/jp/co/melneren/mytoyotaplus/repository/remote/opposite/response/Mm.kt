package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * サービス機能設定情報を取得するためのレスポンス
 */
data class Mm(
    @yHYNh_2(name = "BASEFUNCTION") val basefunction: String?,
    @yHYNh_2(name = "DRIVERECO") val drivereco: String?,
    @yHYNh_2(name = "RRDRIVERECO") val rrdrivereco: String?,
)
