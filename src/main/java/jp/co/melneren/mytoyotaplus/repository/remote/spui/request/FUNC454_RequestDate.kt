/*
 * Holds the five date parts YEAR, MONTH, DAY, HOUR and MIN as raw strings for tikxml mapping; none
 * is nullable, and nothing checks their format or range.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC454_RequestDate(
    @PropertyElement(name = "YEAR")
    val year: String,
    @PropertyElement(name = "MONTH")
    val month: String,
    @PropertyElement(name = "DAY")
    val day: String,
    @PropertyElement(name = "HOUR")
    val hour: String,
    @PropertyElement(name = "MIN")
    val min: String
)
