/*
 * XML response model whose only content is an optional nested group information list.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_OptionPlanInformation (
    @Element(name = "GROUP_INFORMATION_LIST")
    val groupInformationList: FUNC206_GroupInformationList?
)
