/*
 * Holds one MonthlyInformation entry: the TargetMonth text and the MonthlyPowerGenerationValue
 * element, each null when that child is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList (
    @PropertyElement(name = "TargetMonth") val targetMonth : String?,
    @Element(name = "MonthlyPowerGenerationValue") val powerGenerationValue : FUNC452_ResponseGetEConnect18DataDownloadResUnit?
) {}
