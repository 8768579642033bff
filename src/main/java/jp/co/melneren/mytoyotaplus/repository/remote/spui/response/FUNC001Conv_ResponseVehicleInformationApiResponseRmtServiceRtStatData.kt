/*
 * One DATA entry: type and unit come from attributes and value from the element's text; all three
 * are nullable, though the adapter's fromXml always sets value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData(
    @Attribute(name = "type")
    val type: String?,
    @Attribute(name = "unit")
    val unit: String?,
    @TextContent
    val value: String?,
)
