/*
 * Holds the single CODE text value read from a response XML element, and its toString prints that
 * value under the class name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC180_ResponseGetRemoteCancelInfoResult(
    @PropertyElement(name = "CODE") val code: String
) {
    override fun toString(): String =
        "FUNC180_ResponseGetRemoteCancelInfoResult(code=$code)"
}
