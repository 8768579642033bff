package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: BLE information of the digital key (RESULT_CONTENT).
 */
@Xml
data class FUNC206_BleInfo(
    @PropertyElement(name = "BLE_SERIAL_NUMBER") val bleSerialNumber: String?,
)
