/*
 * Immutable value of one DATA element: eight optional string attributes plus the element's text
 * body in value. Everything stays a raw string with no parsing. The adapter's fromXml builds this
 * by position, so the order of the constructor parameters matters.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponseInformationData(
    @param:Attribute(name = "type") val type : String?,
    @param:Attribute(name = "unit") val unit : String?,
    @param:Attribute(name = "security") val security : String?,
    @param:Attribute(name = "rmtctrl") val rmtctrl : String?,
    @param:Attribute(name = "rmtctrl_err") val rmtctrl_err : String?,
    @param:Attribute(name = "rmtctrl_dtt") val rmtctrl_dtt : String?,
    @param:Attribute(name = "lastrcvdtt") val lastrcvdtt : String?,
    @param:Attribute(name = "invalid_type") val invalid_type : String?,
    @param:TextContent val value : String?,
)
