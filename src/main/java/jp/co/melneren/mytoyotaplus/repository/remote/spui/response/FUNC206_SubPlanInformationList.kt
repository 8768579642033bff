/*
 * Wraps the PLAN_INFORMATION entries of a FUNC206 response. The list is null, not empty, when no
 * entry appeared.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_SubPlanInformationList(
    /** プランインフォメーション */
    @Element(name = "PLAN_INFORMATION")
    val subOptionGroupInformationList: List<FUNC206_SubPlanInformation>?
)
