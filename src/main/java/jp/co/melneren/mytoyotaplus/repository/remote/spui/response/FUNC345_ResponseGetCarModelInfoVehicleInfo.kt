package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC345: VEHICLE_INFO, the model of the car (stored as CarModelInfoVehicleCache).
 */
@Xml
data class FUNC345_ResponseGetCarModelInfoVehicleInfo(
    @PropertyElement(name = "SALES_MODEL_TYPE") val salesModelType: String,
    @PropertyElement(name = "BODY_COLOR_CODE") val bodyColorCode: String?,
    @Element(name = "VEHICLE_MAKER_CODE") val vehicleMakerCode: FUNC345_ResponseGetCarModelInfoVehicleMakerCode,
    @PropertyElement(name = "VEHICLE_NAME") val vehicleName: String?,
    @PropertyElement(name = "DISPATCH_MODEL_TYPE") val dispatchModelType: String?,
)
