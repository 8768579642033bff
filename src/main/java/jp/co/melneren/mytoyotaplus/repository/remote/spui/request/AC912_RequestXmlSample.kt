/*
 * Model of the RMTSERVICE XML request handled by its TikXml adapter; each of the three child
 * element values may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "RMTSERVICE")
data class AC912_RequestXmlSample(
    @PropertyElement(name = "COUNTRY_ID")
    val countryId: String?,
    @PropertyElement(name = "REQTRMTYPE")
    val reqtrmtype: String?,
    @PropertyElement(name = "RMTCTRL_DVS")
    val rmtctrlDvs: String?,
)
