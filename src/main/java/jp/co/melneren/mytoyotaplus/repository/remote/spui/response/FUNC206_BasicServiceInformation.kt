package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: the basic service contract (BASIC_SERVICE_INFORMATION).
 */
@Xml
data class FUNC206_BasicServiceInformation(
    @PropertyElement(name = "CONTRACT_DATE_TIME") val contractDateTime: String?,
    @PropertyElement(name = "AUTO_CONTINUATION_TYPE") val autoContinuationType: String?,
    @PropertyElement(name = "CONTRACT_START_DATE_TIME") val contractStartDateTime: String?,
    @PropertyElement(name = "CONTRACT_END_DATE_TIME") val contractEndDateTime: String?,
    @PropertyElement(name = "PERIOD") val period: String?,
    @Element(name = "DISPLAY_PRICE_INFORMATION") val displayPriceInformation: FUNC206_DisplayPriceInformation?,
)
