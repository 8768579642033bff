package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC334: VL_PARAMETER, the ventilation parameters (VL_PARAM, each a name with "1" when available).
 */
@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameter(
    @Element(name = "VL_PARAM") val vlParam: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilationVlParameterVlParam?>?,
)
