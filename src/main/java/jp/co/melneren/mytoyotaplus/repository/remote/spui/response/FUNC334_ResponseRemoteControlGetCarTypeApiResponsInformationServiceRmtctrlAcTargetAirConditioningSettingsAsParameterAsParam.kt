/*
 * Immutable model of one AS_PARAM element, holding its name attribute and its text; reading an
 * element with no text gives an empty string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam(

    @Attribute(name = "name")
    val name: String?,

    @TextContent
    val value: String?
)
