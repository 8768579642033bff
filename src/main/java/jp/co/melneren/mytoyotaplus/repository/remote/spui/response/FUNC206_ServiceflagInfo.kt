package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: service flags (SERVICEFLAG_INFO); CALL_RESULT "ERROR" when the section failed.
 */
@Xml
data class FUNC206_ServiceflagInfo(
    @PropertyElement(name = "CALL_RESULT") val callResult: String,
    @Element(name = "MM") val mm: FUNC206_Mm?,
) {
    val isCallResultError: Boolean get() = callResult == "ERROR"
}
