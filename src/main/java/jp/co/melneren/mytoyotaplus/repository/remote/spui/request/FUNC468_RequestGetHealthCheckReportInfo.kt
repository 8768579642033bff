package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC468: asks for the health check reports of the selected car (named by the request headers).
 */
@Xml(name = "SPML")
data class FUNC468_RequestGetHealthCheckReportInfo(
    @PropertyElement(name = "COMMON") val common: String = "",
)
