package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 車両位置情報送信要求 request
 */
@Xml(name = "GetVehiclePositionInformation")
class FUNC449_RequestVehiclePositionInformation(
    @PropertyElement(name = "GetVehiclePositionInformation")
    val getVehiclePositionInformation: String? = null,
)
