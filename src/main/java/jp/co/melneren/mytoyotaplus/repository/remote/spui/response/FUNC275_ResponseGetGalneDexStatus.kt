package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC275: response of the car finder status request: RESULT (CODE), ERRMESSAGE and APIRESPONSE.
 */
@Xml(name = "SPML")
data class FUNC275_ResponseGetGalneDexStatus(
    @Element(name = "RESULT") val result: FUNC275_ResponseGetGalneDexStatusResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC275_ResponseGetGalneDexStatusTypeApiResponse?,
)
