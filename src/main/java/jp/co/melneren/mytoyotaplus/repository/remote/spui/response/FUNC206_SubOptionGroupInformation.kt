package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: one sub-option group with its plans.
 */
@Xml
data class FUNC206_SubOptionGroupInformation(
    @Element(name = "PLAN_INFORMATION_LIST") val planInformationList: FUNC206_SubPlanInformationList?,
)
