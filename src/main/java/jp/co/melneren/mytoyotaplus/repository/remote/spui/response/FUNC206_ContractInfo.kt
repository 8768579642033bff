/*
 * Parsed result of a FUNC206 contract-info response: CALL_RESULT is required, while the other text
 * fields and the SERVICE_PLANID list are null when absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml()
data class FUNC206_ContractInfo (
    @PropertyElement(name = "CALL_RESULT")
    val callResult: String,

    @PropertyElement(name = "SERVICEPLAN_TYPE")
    val serviceplanType: String?,

    @PropertyElement(name = "START_DATE_TIME")
    val startDateTime: String?,

    @Element(name = "SERVICE_PLANID")
    val servicePlanId: List<FUNC206_ContractInfoServicePlanId>?,

    @PropertyElement(name = "DATA_DIRECTION")
    val dateDirection: String?,
) {
    /**
     * Exact, case-sensitive comparison: error or ERROR with surrounding spaces returns false.
     */
    fun isCallResultError() = callResult == "ERROR"
}
