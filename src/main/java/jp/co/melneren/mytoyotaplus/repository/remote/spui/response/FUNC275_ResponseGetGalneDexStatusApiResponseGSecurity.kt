package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC275: the GSECURITY block; RESULT is "000" when the status was read, SETTING the car finder setting ("OFF" when
 * it is off). The SETTING element name follows the other properties' upper-cased names (the code shows only the property).
 */
@Xml
data class FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity(
    @PropertyElement(name = "RESULT") val result: String?,
    @PropertyElement(name = "SETTING") val setting: String?,
)
