/*
 * TikXml model of the SPML root element: a required RESULT child, an optional ERRMESSAGE text
 * element and an optional APIRESPONSE child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC334_ResponseRemoteControlGetCarType (
    @Element(name = "RESULT") val result: FUNC334_ResponseRemoteControlGetCarTypeResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC334_ResponseRemoteControlGetCarTypeApiResponse?
)
