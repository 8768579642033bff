package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC334: VENTILATION, the seat ventilation of the air conditioner target: its items (VL_ITEM) and parameters.
 */
@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation(
    @Element(name = "VL_ITEM") val vlItem: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlItem>?,
    @Element(name = "VL_PARAMETER") val vlParameter: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameter?,
)
