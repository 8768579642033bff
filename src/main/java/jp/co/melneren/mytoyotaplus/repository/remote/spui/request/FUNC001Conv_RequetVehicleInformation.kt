package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC001 (converted): asks for the air conditioner state of the selected car (named by the request headers).
 */
@Xml(name = "SPML")
data class FUNC001Conv_RequetVehicleInformation(
    @PropertyElement(name = "COMMON") val common: String = "",
)
