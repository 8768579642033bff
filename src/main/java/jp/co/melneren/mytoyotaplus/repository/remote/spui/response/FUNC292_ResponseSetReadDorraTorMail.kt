/*
 * Maps an SPML element to a required RESULT child and an optional ERRMESSAGE text, which is null
 * when that element is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC292_ResponseSetReadDorraTorMail(
    @param:Element(name = "RESULT") val result: FUNC293_ResponseDorraTorMailResult,
    @param:PropertyElement(name = "ERRMESSAGE") val errMessage: String?
)
