/*
 * Holds a plan lookup's CALL_RESULT string and its optional nested option-plan information.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_ApplicableplanInfo(
    @PropertyElement(name = "CALL_RESULT") val callResult: String,
    @Element(name = "OPTION_PLAN_INFORMATION") val optionPlanInformation: FUNC206_OptionPlanInformation?
) {
    /**
     * Case-sensitive exact match, so "error" or " ERROR" returns false.
     */
    fun isCallResultError(): Boolean = callResult == "ERROR"
}
