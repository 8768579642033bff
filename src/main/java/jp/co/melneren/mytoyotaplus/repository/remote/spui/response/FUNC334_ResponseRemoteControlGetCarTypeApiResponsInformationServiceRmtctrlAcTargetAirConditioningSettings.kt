/*
 * Holds the parsed air-conditioning settings: a list of AS_ITEM children, each a named value, and
 * a single AS_PARAMETER child. Either field is null when the XML lacks that element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings(
    @Element(name = "AS_ITEM")
    val asItem: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem>?,
    @Element(name = "AS_PARAMETER")
    val asParameter: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter?,
)
