/*
 * Immutable model for an element with an optional name attribute and text content, which its
 * $$TypeAdapter fills.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem (
    @Attribute(name = "name") val name: String?,
    @TextContent val value: String?,
)
