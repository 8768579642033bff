package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC460: one vehicle of the e-connect subscription data.
 */
@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo(
    @PropertyElement(name = "VIN") val vin: String,
    @PropertyElement(name = "CarName") val carName: String,
    @PropertyElement(name = "Nickname") val nickName: String?,
    @PropertyElement(name = "IsDefaultNickname") val defaultNickname: String,
    @PropertyElement(name = "HardwareType") val hardwareType: String,
    @Element(name = "CANBTInformation") val canBTInformation: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo?,
    @Element(name = "SrvSetInfo") val srvSetInfo: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo,
    @PropertyElement(name = "VehicleType") val vehicleType: String,
    @PropertyElement(name = "ActivatedFlag") val activatedFlag: String,
    @PropertyElement(name = "AlternativeUserIdFlag") val alternativeUserIdFlag: String?,
    @PropertyElement(name = "SolarECUFlag") val solarECUFlag: String?,
)
