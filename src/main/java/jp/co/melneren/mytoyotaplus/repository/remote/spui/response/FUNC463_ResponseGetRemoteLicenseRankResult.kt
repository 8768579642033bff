package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 遠隔ライセンスランク取得処理結果Json
 * @property code 処理結果コード
 */
data class FUNC463_ResponseGetRemoteLicenseRankResult(

    @Json(name = "CODE")
    val code: String
)
