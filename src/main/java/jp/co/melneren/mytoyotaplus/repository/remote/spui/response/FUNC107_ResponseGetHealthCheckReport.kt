/*
 * Holds one parsed SPML response made of a required result and optional warning and report lists.
 * Each part is bound from the RESULT, WARNING_LIST or REPORT_LIST child element named in the
 * constructor annotations. The properties are read-only, so an instance is filled once through the
 * constructor and is not changed afterwards.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC107_ResponseGetHealthCheckReport
 *
 */
@Xml(name="SPML")
class FUNC107_ResponseGetHealthCheckReport {

    /**
     * result
     */
    val result: FUNC107_ResponseGetHealthCheckReportResult

    /**
     * warningList
     */
    val warningList: FUNC107_ResponseGetHealthCheckReportWarningList?

    /**
     * reportList
     */
    val reportList: FUNC107_ResponseGetHealthCheckReportReportList?

    /**
     * @param result result
     * @param warningList warningList
     * @param reportList reportList
     */
    constructor(
        @Element(name = "RESULT") result: FUNC107_ResponseGetHealthCheckReportResult,
        @Element(name = "WARNING_LIST") warningList: FUNC107_ResponseGetHealthCheckReportWarningList?,
        @Element(name = "REPORT_LIST") reportList: FUNC107_ResponseGetHealthCheckReportReportList?
    ) {
        this.result = result
        this.warningList = warningList
        this.reportList = reportList
    }
}
