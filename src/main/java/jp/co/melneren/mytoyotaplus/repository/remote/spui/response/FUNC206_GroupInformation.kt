/*
 * Holds an optional plan information list and an optional sub-option group information list, each
 * read from its own child element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_GroupInformation(
    @Element(name = "PLAN_INFORMATION_LIST")
    val planinformationlist: FUNC206_PlanInformationList?,
    @Element(name = "SUB_OPTION_GROUP_INFORMATION_LIST")
    val subOptionGroupInformationList: FUNC206_SubOptionGroupInformationList?
)
