/*
 * Wraps one XML element's text content as a nullable string for TikXml mapping.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_InclusionOptionServiceTypeListAString(
    @param:TextContent
    val aString: String?
)
