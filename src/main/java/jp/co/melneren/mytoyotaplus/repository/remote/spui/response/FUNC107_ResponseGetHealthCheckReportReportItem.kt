package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC107_ResponseGetHealthCheckReportReportItem
 *
 */
@Xml
data class FUNC107_ResponseGetHealthCheckReportReportItem(
    @PropertyElement(name = "KBN")
    val kbn: String?,
    @PropertyElement(name = "KBNNAME")
    val kbnName: String?,
    @PropertyElement(name = "DECISION_RESULT")
    val decisionResult: String?,
    @PropertyElement(name = "DECISION_DATE")
    val decisionDate: String?,
    @PropertyElement(name = "ADVICE")
    val advice: String?
)
