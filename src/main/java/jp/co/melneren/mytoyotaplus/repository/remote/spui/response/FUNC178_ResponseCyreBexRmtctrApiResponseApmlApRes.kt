/*
 * Immutable holder for one parsed XML response: five optional text fields, each bound by its
 * annotation to the child element named there, with request_id mapped to requestId.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes(
    @PropertyElement(name = "result")
    val result: String?,
    @PropertyElement(name = "entno")
    val entno: String?,
    @PropertyElement(name = "resdtt")
    val resdtt: String?,
    @PropertyElement(name = "message")
    val message: String?,
    @PropertyElement(name = "request_id")
    val requestId: String?,
)
