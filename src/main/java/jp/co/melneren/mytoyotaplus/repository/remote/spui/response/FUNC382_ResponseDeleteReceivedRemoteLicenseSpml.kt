package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 受信済みリモートライセンス削除のレスポンス（SPML）
 *
 * @property result 結果
 * @property errorMessage エラーメッセージ
 * @property apiResponse APIレスポンス
 */
data class FUNC382_ResponseDeleteReceivedRemoteLicenseSpml (
    @Json(name = "RESULT")
    val result: FUNC382_ResponseDeleteReceivedRemoteLicenseResult,
    @Json(name = "ERRMESSAGE")
    val errorMessage: String?,
    @Json(name = "APIRESPONSE")
    val apiResponse: FUNC382_ResponseDeleteReceivedRemoteLicenseApiResponse?
)
