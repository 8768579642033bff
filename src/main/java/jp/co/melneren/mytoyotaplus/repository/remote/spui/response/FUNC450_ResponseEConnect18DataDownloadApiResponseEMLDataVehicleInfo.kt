/*
 * Holds one vehicle's entry from the download response as strings and two nested objects, and each
 * property is tied to one XML tag by its annotation. The paired adapter reads and writes these
 * tags.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The nullability of each property decides whether its element may be missing: every non-null
 * property must be present in the XML, or construction fails.
 */
@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo(
    @PropertyElement(name = "VIN") val vin : String,
    @PropertyElement(name = "CarName") val carName : String,
    @PropertyElement(name = "Nickname") val nickName : String?,
    @PropertyElement(name = "IsDefaultNickname") val defaultNickname : String,
    @PropertyElement(name = "HardwareType") val hardwareType : String,
    @Element(name = "CANBTInformation") val canBTInformation : FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo?,
    @Element(name = "SrvSetInfo") val srvSetInfo : FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo,
    @PropertyElement(name = "VehicleType") val vehicleType : String,
    @PropertyElement(name = "ActivatedFlag") val activatedFlag : String,
    @PropertyElement(name = "AlternativeUserIdFlag") val alternativeUserIdFlag : String?,
    @PropertyElement(name = "SolarECUFlag") val solarECUFlag : String?,
)
