/*
 * Holds one result read from XML: CODE and DETAIL as text, and every REPETITION child element, in
 * document order, as a list. The adapter leaves that list null rather than empty when no
 * REPETITION appears.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC151_ReservationImmobiTimerApiResponceGSecurityResult(@PropertyElement(name = "CODE")
                                                         val code: String?,
                                                         @PropertyElement(name = "DETAIL")
                                                         val detail: String?,
                                                         @Element(name = "REPETITION")
                                                         val repetition: List<FUNC151_GSecurityResultRepetition>?)
