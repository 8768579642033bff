package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 年走行履歴情報取得APIのレスポンス
 **/
data class FUNC401_ResponseGetJalriTixYear(
    /** 走行履歴情報 */
    @Json(name = "jalriTix")
    val jalriTix: FUNC401_JalriTix
)
