/*
 * Holds the values sent under an SPML root: COMMON and makerCode text elements, both defaulting to
 * empty strings, plus an optional nested NetReservationRowEntity element that defaults to null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC295_RequestReplyDorraTorMail constructor(
    @PropertyElement(name = "COMMON")
    val common: String = "",
    @PropertyElement(name = "makerCode")
    val makerCode: String = "",
    @Element(name = "NetReservationRowEntity")
    val netReservationRowEntity: FUNC295_RequestNetReservationRowEntity? = null
)
