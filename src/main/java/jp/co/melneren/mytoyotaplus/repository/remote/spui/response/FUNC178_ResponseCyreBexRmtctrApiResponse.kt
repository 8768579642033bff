/*
 * Holds a parsed APIRESPONSE element, whose only child, apml, is null when it is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC178_ResponseCyreBexRmtctrApiResponse(
    @Element(name = "apml")
    val apml: FUNC178_ResponseCyreBexRmtctrApiResponseApml?,
)
