/*
 * Request body sent as an SPML XML root with COMMON and makerCode child elements, both plain
 * strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC997_RequestDorraTorMail(
    @PropertyElement(name = "COMMON")
    val common: String = "",
    @PropertyElement(name = "makerCode")
    val makerCode: String = ""
)
