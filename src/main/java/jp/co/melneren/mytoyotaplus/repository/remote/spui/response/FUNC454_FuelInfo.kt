/*
 * Holds one FUNC454 response record: a nested date plus five text fields, of which only note is
 * nullable; all values are kept as raw strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC454_FuelInfo(
    /** 日付 */
    @Element(name = "DATE")
    val date: FUNC454_ResponseDate,

    /** 数量 */
    @PropertyElement(name = "AMOUNT")
    val amount: String,

    /** 通番 */
    @PropertyElement(name = "SEQ_NO")
    val seqNo: String,

    /** 支払額 */
    @PropertyElement(name = "PAYMENT")
    val payment: String,

    /** 走行距離 */
    @PropertyElement(name = "ODO")
    val odo: String,

    /** 備考 */
    @PropertyElement(name = "NOTE")
    val note: String?,
)
