/*
 * Holds the text of the <CODE> child of a result element, null when that child is missing.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC449_ResponseVehiclePositionInformationResult(
    @PropertyElement(name = "CODE")
    val code: String?
)
