/*
 * Holds an SPML response with a required RESULT element, an optional ERRMESSAGE text and an
 * optional APIRESPONSE element, each bound by its annotated tag name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
data class FUNC455_ResponseGetFCVCarInfo(
    @Element(name = "RESULT")
    val result: FUNC455_ResponseGetFCVCarInfoResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC455_ResponseGetFCVCarInfoApiResponse?,
)
