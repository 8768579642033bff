/*
 * Holds one record of AMOUNT, PAYMENT, ODO and NOTE text plus a nested DATE element, bound to XML
 * through tikxml annotations; only NOTE may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC454_RegistData(
    @Element(name = "DATE")
    val date: FUNC454_RequestDate,
    @PropertyElement(name = "AMOUNT")
    val amount: String,
    @PropertyElement(name = "PAYMENT")
    val payment: String,
    @PropertyElement(name = "ODO")
    val odo: String,
    @PropertyElement(name = "NOTE")
    val note: String?
)
