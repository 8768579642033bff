package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 診断情報取得　レスポンス
 *
 */
data class FUNC422_ResponseGetDisgnosis(
    /**
     * 月別の安全運転診断情報リスト
     */
    @Json(name = "safeDiagnosisMonth") val safeDiagnosisMonth: List<FUNC422_SafeReport>?,
    /**
     * 月別の環境運転診断情報ーリスト
     */
    @Json(name = "ecoDiagnosisMonth") val ecoDiagnosisMonth: List<FUNC422_EcoReport>?,
)
