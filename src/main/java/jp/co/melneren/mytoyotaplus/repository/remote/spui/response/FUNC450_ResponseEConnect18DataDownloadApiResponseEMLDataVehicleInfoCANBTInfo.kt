/*
 * Immutable result of parsing a CANBTInfo element: two required text values, each bound by exact
 * tag name to one child element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo(
    @PropertyElement(name = "CANBTSerialNumber")
    val canBTSerialNumber: String,

    @PropertyElement(name = "ApplicationKey")
    val applicationKey: String
)
