package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * 受信済みリモートライセンス削除のレスポンス（SPML）
 *
 * @property result 結果
 * @property errorMessage エラーメッセージ
 * @property apiResponse APIレスポンス
 */
data class FUNC382_ResponseDeleteReceivedRemoteLicenseSpml (
    @yHYNh_2(name = "RESULT")
    val result: FUNC382_ResponseDeleteReceivedRemoteLicenseResult,
    @yHYNh_2(name = "ERRMESSAGE")
    val errorMessage: String?,
    @yHYNh_2(name = "APIRESPONSE")
    val apiResponse: FUNC382_ResponseDeleteReceivedRemoteLicenseApiResponse?
)
