/*
 * Holds one week of day values read from XML: each of the seven properties is bound to an
 * upper-case child element, MON through SUN, and the matching TypeAdapter in this package fills
 * and writes them.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every property is nullable because the adapter leaves a day null when its element is absent and
 * writes no element for a null day, so an absent day is still absent after a read and a write.
 */
@Xml
data class FUNC151_GSecurityResultRepetitionSetWeek(@PropertyElement(name = "MON")
                                                         val mon: String?,
                                                         @PropertyElement(name = "TUE")
                                                         val tue: String?,
                                                         @PropertyElement(name = "WED")
                                                         val wed: String?,
                                                         @PropertyElement(name = "THU")
                                                         val thu: String?,
                                                         @PropertyElement(name = "FRI")
                                                         val fri: String?,
                                                         @PropertyElement(name = "SAT")
                                                         val sat: String?,
                                                         @PropertyElement(name = "SUN")
                                                         val sun: String?)
{
    companion object
}
