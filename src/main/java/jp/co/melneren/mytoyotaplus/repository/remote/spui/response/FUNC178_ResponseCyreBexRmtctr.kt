/*
 * Holds a parsed SPML response: RESULT is mandatory, while the ERRMESSAGE text and the APIRESPONSE
 * subtree are optional.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC178_ResponseCyreBexRmtctr(
    @Element(name = "RESULT")
    val result: FUNC178_ResponseCyreBexRmtctrResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC178_ResponseCyreBexRmtctrApiResponse?,
)
