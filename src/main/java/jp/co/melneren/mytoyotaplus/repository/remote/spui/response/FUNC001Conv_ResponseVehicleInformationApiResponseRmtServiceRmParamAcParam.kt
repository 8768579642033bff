/*
 * Holds one parsed element: the "name" attribute maps to name and the element's text maps to
 * value, and both are nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam(
    @Attribute(name = "name")
    val name: String?,

    @TextContent
    val `value`: String?
)
