/*
 * Holds the parsed information block: a required list of SERVICE entries in document order, and an
 * optional RMTCTRL value that is null when the tag is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation(
    @Element(name = "SERVICE")
    val service: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService>,
    @Element(name = "RMTCTRL")
    val rmtctrl: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl?,
)
