/*
 * Holds one SERVICE entry: its optional name attribute and its text body. The adapter sets the
 * body to an empty string, not null, when there is no text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService(
    @Attribute(name = "name")
    val name: String?,
    @TextContent
    val value: String?,
)
