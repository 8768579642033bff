/*
 * Declares the SPML response for FUNC160, which TikXml maps from a required RESULT element, an
 * optional ERRMESSAGE text and an optional APIRESPONSE element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC160_ResponseManualControl(
    @Element(name = "RESULT") val result: FUNC160_ManualControlResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC160_ManualControlApiResponse?
)
