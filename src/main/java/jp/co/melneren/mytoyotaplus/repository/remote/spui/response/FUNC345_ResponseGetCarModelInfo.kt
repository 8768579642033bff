/*
 * Models the root SPML XML reply with a required RESULT child element, an optional ERRMESSAGE text
 * element and an optional VEHICLE_INFO element; its TypeAdapter reads it and writes it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC345_ResponseGetCarModelInfo(
    @Element(name = "RESULT")
    val result: FUNC345_ResponseGetCarModelInfoResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "VEHICLE_INFO")
    val vehicleInfo: FUNC345_ResponseGetCarModelInfoVehicleInfo?
)
