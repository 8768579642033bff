/*
 * Immutable wrapper for one XML response holding a single required text field bound to the CODE
 * element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC178_ResponseCyreBexRmtctrResult(
    @PropertyElement(name = "CODE")
    val code: String,
)
