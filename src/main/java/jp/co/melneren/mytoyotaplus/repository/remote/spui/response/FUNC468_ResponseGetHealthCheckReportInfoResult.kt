package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC468: RESULT of the health check report request (CODE).
 */
@Xml
data class FUNC468_ResponseGetHealthCheckReportInfoResult(
    @PropertyElement(name = "CODE") val code: String,
)
