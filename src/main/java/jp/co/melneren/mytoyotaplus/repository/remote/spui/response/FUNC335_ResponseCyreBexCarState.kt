package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC335: response of the car state request: RESULT (CODE), ERRMESSAGE and APIRESPONSE.
 */
@Xml(name = "SPML")
data class FUNC335_ResponseCyreBexCarState(
    @Element(name = "RESULT") val result: FUNC335_ResponseCyreBexCarStateResult?,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC335_ResponseCyreBexCarStateApiResponse?,
)
