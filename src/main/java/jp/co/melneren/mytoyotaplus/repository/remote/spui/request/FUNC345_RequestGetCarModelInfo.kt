package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC345: asks for the model of one vehicle of the user's profile, named by its VIN (the plain
 * VIN the vehicle list decrypts; sent as VIN, the element name the SPUI XML answers use for a VIN).
 */
@Xml(name = "SPML")
data class FUNC345_RequestGetCarModelInfo(
    @PropertyElement(name = "COMMON") val common: String = "",
    @PropertyElement(name = "VIN") val vin: String? = null,
)
