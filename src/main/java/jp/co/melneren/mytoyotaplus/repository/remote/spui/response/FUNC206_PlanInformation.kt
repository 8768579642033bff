/*
 * Holds the three text values of one plan information element; each is null when its element was
 * absent, and toXml omits null ones.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_PlanInformation constructor(
    @PropertyElement(name = "SERVICE_DETAIL_TYPE") val servicedetailtype: String?,
    @PropertyElement(name = "OPTION_SERVICE_TYPE") val optionservicetype: String?,
    @PropertyElement(name = "DISPLAY_PLAN_NAME") val displayplanname: String?
)
