/*
 * Root SPML response model: a required RESULT element plus optional ERRMESSAGE text and an
 * optional APIRESPONSE element, each bound to its tag by TikXml annotations.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC449_ResponseVehiclePositionInformation(
    @Element(name = "RESULT")
    val result: FUNC449_ResponseVehiclePositionInformationResult,

    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,

    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC449_ResponseVehiclePositionInformationApiResponse?,
)
