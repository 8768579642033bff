/*
 * Immutable model of an element with zero or more AS_PARAM children; the list is null when no
 * child was read, and its entries may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter(

    @Element(name = "AS_PARAM")
    val asParam: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam?>?
)
