/*
 * Holds the list of reportItem child elements read from a reportItems XML element; the list is
 * null when no reportItem appears.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC468_ResponseGetHealthCheckReportInfoReportItems(
    @Element(name = "reportItem")
    val reportItem: List<FUNC468_ResponseGetHealthCheckReportInfoReportItem>?,
)
