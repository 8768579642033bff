/*
 * Holds the SolarInfo response element: two unit-valued totals, a repeated list of monthly entries
 * and a DateTime text. Each field stays null when its element is missing from the XML.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo (

	@Element(name = "TotalPowerGenerationValue") val totalPowerGenerationValue : FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @Element(name = "TotalEVDistance") val totalEVDistance : FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @Element(name = "MonthlyInformation") val monthlyInformation : List<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList>?,
    @PropertyElement(name = "DateTime") val dateTime : String?
) {

}
