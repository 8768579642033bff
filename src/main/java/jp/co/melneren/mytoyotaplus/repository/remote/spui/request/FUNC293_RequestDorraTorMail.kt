/*
 * Holds the two strings sent as COMMON and strMakerCode child elements under an SPML root, both
 * defaulting to empty strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC293_RequestDorraTorMail constructor(
    @PropertyElement(name = "COMMON")
    val common: String = "",
    @PropertyElement(name = "strMakerCode")
    val strMakerCode: String = ""
)
