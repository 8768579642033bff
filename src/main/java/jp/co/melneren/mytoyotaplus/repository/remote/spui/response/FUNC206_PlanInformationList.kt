/*
 * Plan information list result; both the list and its items are nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_PlanInformationList(
    @Element(name = "PLAN_INFORMATION") val planInformationList: List<FUNC206_PlanInformation?>?
)
