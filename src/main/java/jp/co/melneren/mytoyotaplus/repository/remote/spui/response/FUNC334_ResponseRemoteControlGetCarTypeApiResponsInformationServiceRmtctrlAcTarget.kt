/*
 * Holds one parsed AC_TARGET element, with optional AIRCONDITIONINGSETTINGS and VENTILATION
 * children that stay null when their tags are absent. Its type adapter reads and writes it by
 * these tag names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * <AC_TARGET>
 */
@Xml(
)
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget (
    /**
     * <AIRCONDITIONINGSETTINGS>?
     */
    @Element(
        name = "AIRCONDITIONINGSETTINGS",
    )
    val airConditioningSettings: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings?,

    /**
     * <VENTILATION>?
     */
    @Element(
        name = "VENTILATION",
    )
    val ventilation: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation?,
)
