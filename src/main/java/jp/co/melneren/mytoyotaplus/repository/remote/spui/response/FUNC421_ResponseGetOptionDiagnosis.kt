package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 診断&お知らせNONE取得　レスポンス
 *
 */
data class FUNC421_ResponseGetOptionDiagnosis(
    @Json(name = "option") val option: Int,
)
