/*
 * Defines the immutable result of parsing one option service information element; annotations bind
 * each property to the XML tag that the matching TikXml type adapter reads it from and writes it
 * to.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * contractId is the only non-null property, so the element must carry CONTRACT_ID. PropertyElement
 * binds plain text tags to strings, while Element marks the nested objects and the repeated
 * sub-option items that their own adapters read.
 */
@Xml
data class FUNC206_OptionServiceInformation(
    @PropertyElement(name = "CONTRACT_ID") val contractId: String,
    @PropertyElement(name = "CONTRACT_DATE_TIME") val contractDateTime: String?,
    @PropertyElement(name = "AUTO_CONTINUATION_TYPE") val autoContinuationType: String?,
    @PropertyElement(name = "CONTRACT_START_DATE_TIME") val contractStartDateTime: String?,
    @PropertyElement(name = "CONTRACT_END_DATE_TIME") val contractEndDateTime: String?,
    @PropertyElement(name = "DISPLAY_PLAN_NAME") val displayPlanName: String?,
    @PropertyElement(name = "OPTION_TYPE") val optionType: String?,
    @PropertyElement(name = "PERIOD") val period: String?,
    @Element(name = "DISPLAY_PRICE_INFORMATION") val displayPriceInformation: FUNC206_DisplayPriceInformation?,
    @Element(name = "INCLUSION_OPTION_SERVICE_TYPE_LIST") val inclusionOptionServiceTypeList: FUNC206_InclusionOptionServiceTypeList?,
    @Element(name = "SUB_OPTION_INFORMATION_LIST") val subOptionInformationList: List<FUNC206_SubOptionInformation>?
)
