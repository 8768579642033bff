package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: SUB_OPTION_GROUP_INFORMATION_LIST.
 */
@Xml
data class FUNC206_SubOptionGroupInformationList(
    @Element(name = "SUB_OPTION_GROUP_INFORMATION") val subOptionGroupInformation: List<FUNC206_SubOptionGroupInformation>?,
)
