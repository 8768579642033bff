/*
 * One AS_ITEM entry: the element's name attribute paired with its text content, both nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem(
    @Attribute(name = "name")
    val name: String?,
    @TextContent
    val value: String?,
)
