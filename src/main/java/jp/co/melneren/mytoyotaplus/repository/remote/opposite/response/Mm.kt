package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * サービス機能設定情報を取得するためのレスポンス
 */
data class Mm(
    @Json(name = "BASEFUNCTION") val basefunction: String?,
    @Json(name = "DRIVERECO") val drivereco: String?,
    @Json(name = "RRDRIVERECO") val rrdrivereco: String?,
)
