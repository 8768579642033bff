/*
 * Holds the CODE text of the XML response as an immutable value that TikXml fills through the
 * annotated constructor. Equality and hash depend only on code, so two results with the same code
 * compare equal.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
class FUNC460_ResponseEConnect18SubscribeResult {
    val code: String

    constructor(@PropertyElement(name = "CODE") code: String) {
        this.code = code
    }

    override fun toString(): String {
        return "FUNC460_ResponseEConnect18SubscribeResult(" +
                "code=${code})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FUNC460_ResponseEConnect18SubscribeResult) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
