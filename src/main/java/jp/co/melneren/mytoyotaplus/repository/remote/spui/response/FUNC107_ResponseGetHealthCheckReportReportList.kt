/*
 * Holds the items read from REPORT_ITEM child elements, or null when the XML had none.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC107_ResponseGetHealthCheckReportReportList(
    @Element(name = "REPORT_ITEM")
    val reportItem: MutableList<FUNC107_ResponseGetHealthCheckReportReportItem>?
)
