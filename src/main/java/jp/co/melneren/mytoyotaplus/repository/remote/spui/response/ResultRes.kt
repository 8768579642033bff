/*
 * XML model of a RESULT element with two required text children, CODE and ECONNECT_FLAG, that
 * ResultRes$$TypeAdapter reads and writes.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "RESULT")
data class ResultRes (
    @PropertyElement(name = "CODE") val code: String,
    @PropertyElement(name = "ECONNECT_FLAG")val eConnectFlag: String
) {
    override fun toString(): String {
        return "ResultRes(code=$code, eConnectFlag=$eConnectFlag)"
    }
}
