/*
 * Carries the required text of a CODE element; reading fails when that element is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC107_ResponseGetHealthCheckReportResult(
    @PropertyElement(name = "CODE")
    val code: String
)
