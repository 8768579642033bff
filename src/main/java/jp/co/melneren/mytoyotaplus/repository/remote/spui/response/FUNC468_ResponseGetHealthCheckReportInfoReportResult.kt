/*
 * Holds one health check report result read from XML: four required text fields plus an optional
 * reportItems wrapper, which is null when that element is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC468_ResponseGetHealthCheckReportInfoReportResult(
    @PropertyElement(name = "bseType")
    val bseType: String,
    @PropertyElement(name = "carfrmNo")
    val carfrmNo: String,
    @PropertyElement(name = "resultCode")
    val resultCode: String,
    @PropertyElement(name = "description")
    val description: String,
    @Element(name = "reportItems")
    val reportItems: FUNC468_ResponseGetHealthCheckReportInfoReportItems?,
)
