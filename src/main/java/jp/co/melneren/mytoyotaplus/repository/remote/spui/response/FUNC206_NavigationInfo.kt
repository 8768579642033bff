/*
 * XML response model holding a call result and an optional navigation name, with a check for the
 * "ERROR" result.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_NavigationInfo(
    @PropertyElement(name = "CALL_RESULT")
    val callResult: String,
    @PropertyElement(name = "NAVIGATION_NAME")
    val navigationName: String?,
) {
    fun isCallResultError(): Boolean = callResult == "ERROR"
}
