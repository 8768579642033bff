/*
 * Holds a parsed element whose repeated A:STRING children become a nullable list of text wrappers.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_InclusionOptionServiceTypeList(
    @param:Element(name = "A:STRING")
    val aStringList: List<FUNC206_InclusionOptionServiceTypeListAString>?
)
