/*
 * Immutable item model with an optional name attribute and optional text content, read and written
 * by its $$TypeAdapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem (
    @Attribute(name = "name") val name: String?,
    @TextContent val value: String?,
)
