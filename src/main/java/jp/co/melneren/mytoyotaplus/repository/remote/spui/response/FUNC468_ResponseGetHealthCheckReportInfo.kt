package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 健康診断レポート情報のレスポンス
 */
@Xml(name = "SPML")
data class FUNC468_ResponseGetHealthCheckReportInfo(
    // 処理結果ステータス
    @Element(name = "RESULT")
    val result: FUNC468_ResponseGetHealthCheckReportInfoResult,
    // エラーメッセージ
    @PropertyElement(name = "ERRMESSAGE")
    val code: String?,
    // API実行結果
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC468_ResponseGetHealthCheckReportInfoApiResponse?,
)
