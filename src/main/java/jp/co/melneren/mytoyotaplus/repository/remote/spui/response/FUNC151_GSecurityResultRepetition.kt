/*
 * Holds one parsed repetition entry as an immutable value. TikXml annotations map each property to
 * a child tag, and the type adapter builds it from those tags.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC151_GSecurityResultRepetition
/**
 * @param reservNo RESERV_NO
 * @param serialNo SERIAL_NO
 * @param status STATUS
 * @param weeks SETWEEK
 */
constructor(
    @PropertyElement(name = "RESERV_NO") val reservNo: String,
    @PropertyElement(name = "SERIAL_NO") val serialNo: String,
    @PropertyElement(name = "STATUS") val status: String,
    @Element(name = "SETWEEK") val weeks: FUNC151_GSecurityResultRepetitionSetWeek?,
    @PropertyElement(name = "SETDATE") val setData: String,
    @PropertyElement(name = "SETHOUR") val setHour: String,
    @PropertyElement(name = "SETMINUTES") val setMinutes: String,
    @PropertyElement(name = "UNSETHOUR") val unsetHour: String,
    @PropertyElement(name = "UNSETMINUTES") val unsetMinutes: String
)
