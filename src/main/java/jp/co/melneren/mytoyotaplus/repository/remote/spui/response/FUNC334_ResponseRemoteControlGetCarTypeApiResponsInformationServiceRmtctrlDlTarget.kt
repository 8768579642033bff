package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC334: DL_TARGET, the door lock items of the car (DL_ITEM, each a name with its value, e.g. "backdoor").
 */
@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget(
    @Element(name = "DL_ITEM") val dlItem: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem>?,
)
