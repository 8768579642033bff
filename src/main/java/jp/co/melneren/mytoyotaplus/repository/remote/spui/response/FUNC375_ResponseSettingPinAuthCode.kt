/*
 * Models an XML document with root SPML that holds a required RESULT element, an optional
 * ERRMESSAGE text and an optional nested APIRESPONSE element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC375_ResponseSettingPinAuthCode(
    @Element(name = "RESULT")
    val result: FUNC375_SettingPinAuthCodeResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC375_SettingPinAuthCodeApiResponse?
)
