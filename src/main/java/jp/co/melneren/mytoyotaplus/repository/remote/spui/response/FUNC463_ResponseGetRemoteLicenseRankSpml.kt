package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * 遠隔ライセンスランク取得処理結果Json
 *
 * @property result 処理結果コード
 * @property errorMessage エラーメッセージテキスト
 * @property apiResponse APIレスポンス処理結果
 * */
data class FUNC463_ResponseGetRemoteLicenseRankSpml(
    @JsonName(name = "RESULT")
    val result: FUNC463_ResponseGetRemoteLicenseRankResult,

    @JsonName(name = "ERRMESSAGE")
    val errorMessage: String?,

    @JsonName(name = "APIRESPONSE")
    val apiResponse: FUNC463_ResponseGetRemoteLicenseRankApiResponse?
)
