/*
 * Immutable result of parsing the element with CANBTSerialNumber and ApplicationKey children, both
 * held as non-null strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo(
    @PropertyElement(name = "CANBTSerialNumber") val canBTSerialNumber: String,
    @PropertyElement(name = "ApplicationKey") val applicationKey: String
)
