package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 遠隔ライセンスランク取得処理結果Json
 *
 * @property result 処理結果コード
 * @property errorMessage エラーメッセージテキスト
 * @property apiResponse APIレスポンス処理結果
 * */
data class FUNC463_ResponseGetRemoteLicenseRankSpml(
    @Json(name = "RESULT")
    val result: FUNC463_ResponseGetRemoteLicenseRankResult,

    @Json(name = "ERRMESSAGE")
    val errorMessage: String?,

    @Json(name = "APIRESPONSE")
    val apiResponse: FUNC463_ResponseGetRemoteLicenseRankApiResponse?
)
