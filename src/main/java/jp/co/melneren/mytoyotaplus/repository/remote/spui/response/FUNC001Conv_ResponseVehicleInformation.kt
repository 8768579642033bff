package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC001 (converted SPUI form): response of the air conditioner state request: RESULT (CODE), ERRMESSAGE and APIRESPONSE.
 */
@Xml(name = "SPML")
data class FUNC001Conv_ResponseVehicleInformation(
    @Element(name = "RESULT") val result: FUNC001Conv_ResponseVehicleInformationResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC001Conv_ResponseVehicleInformationApiResponse?,
)
