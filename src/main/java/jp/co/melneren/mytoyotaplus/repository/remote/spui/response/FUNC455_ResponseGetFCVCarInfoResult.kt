/*
 * Wraps the single string read from the CODE XML element. Equality, hashing and toString depend
 * only on that string, so instances with the same code are equal and share its hash.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC455_ResponseGetFCVCarInfoResult
 *
 * @property code CODE
 *
 */
@Xml
class FUNC455_ResponseGetFCVCarInfoResult(@param:PropertyElement(name = "CODE") val code: String) {
    override fun toString(): String {
        return "FUNC455_ResponseGetFCVCarInfoResult(code=$code)"
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is FUNC455_ResponseGetFCVCarInfoResult) return false;

        if (code != other.code) return false

        return true
    }


}
