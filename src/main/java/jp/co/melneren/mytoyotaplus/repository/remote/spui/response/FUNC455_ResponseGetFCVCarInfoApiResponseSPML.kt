/*
 * Holds a parsed FUNC455 response: one mandatory RESULT block, an optional LOCATION block and five
 * optional text values, each taken from the XML element named in its annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Only result is non-null; every other field stays null when its element is missing from the
 * response.
 */
@Xml
data class FUNC455_ResponseGetFCVCarInfoApiResponseSPML(
    @Element(name = "RESULT")
    val result: FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult,
    @PropertyElement(name = "ACC_OFF_TIME") val accOffTime: String?,
    @Element(name = "LOCATION") val location: FUNC455_ResponseGetFCVCarInfoLocation?,
    @PropertyElement(name = "FUEL") val fuel: String?,
    @PropertyElement(name = "POWER_SUPPLIABLE_MAX_TIME") val powerSuppliableMaxTime: String?,
    @PropertyElement(name = "POWER_SUPPLIABLE_TIME") val powerSuppliableTime: String?,
    @PropertyElement(name = "DRIVABLE_AREA") val drivableArea: String?
)
