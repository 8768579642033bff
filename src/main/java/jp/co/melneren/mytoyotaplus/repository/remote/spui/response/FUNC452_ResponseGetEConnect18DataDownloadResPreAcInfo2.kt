/*
 * Holds one XML info block with five child elements, each kept as raw nullable text with no
 * parsing or validation, so an element absent from the response leaves its property null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2(
    @PropertyElement(name = "DefrosterIndicator")
    val defrosterIndicator: String?,

    @PropertyElement(name = "RearDefrosterIndicator")
    val rearDefrosterIndicator: String?,

    @PropertyElement(name = "DriversSeatTempretureIndicator")
    val driversSeatTempretureIndicator: String?,

    @PropertyElement(name = "PreAirConditioningRemainingTime")
    val preAirConditioningRemainingTime: String?,

    @PropertyElement(name = "DateTime")
    val dateTime: String?,
)
