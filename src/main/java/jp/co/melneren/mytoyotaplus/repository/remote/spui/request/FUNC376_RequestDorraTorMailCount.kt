/*
 * Defines the XML request body: an SPML root element holding one COMMON text child, defaulting to
 * empty.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC376_RequestDorraTorMailCount(
    @PropertyElement(name = "COMMON") val common: String = ""
)
