/*
 * Immutable model holding the one report-result object read from the Rr0020_GetReportsResult
 * child; the property is non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC468_ResponseGetHealthCheckReportInfoApiResponse(
    @Element(name = "Rr0020_GetReportsResult") val reportsResult: FUNC468_ResponseGetHealthCheckReportInfoReportResult
)
