/*
 * Models the SPML XML root for TikXml. RESULT and APIRESPONSE are required child elements, each
 * bound to its own type. ERRMESSAGE is optional text that stays null when it is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
data class FUNC460_ResponseEConnect18Subscribe(
    @Element(name = "RESULT")
    val result: FUNC460_ResponseEConnect18SubscribeResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC460_ResponseEConnect18SubscribeApiResponse,
)
