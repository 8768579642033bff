/*
 * Parsed result of a FUNC206 contract-extra response, with a required CALL_RESULT text and two
 * optional nested parts.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_ContractExtra(
    @PropertyElement(name = "CALL_RESULT")
    val callResult: String,

    @Element(name = "BASIC_SERVICE_INFORMATION")
    val basicServiceInformation: FUNC206_BasicServiceInformation?,

    @Element(name = "OPTION_SERVICE_INFORMATION_LIST")
    val optionServiceInformationListParent: FUNC206_OptionServiceInformationList?
) {
    /**
     * Exact, case-sensitive comparison: error or ERROR with surrounding spaces returns false.
     */
    fun isCallResultError() = callResult == "ERROR"
}
