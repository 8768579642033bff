/*
 * Holds the FUNC206_GroupInformation items read from repeated GROUP_INFORMATION elements, in
 * document order.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_GroupInformationList(
    @Element(name = "GROUP_INFORMATION")
    val groupInformations: List<FUNC206_GroupInformation>?
)
