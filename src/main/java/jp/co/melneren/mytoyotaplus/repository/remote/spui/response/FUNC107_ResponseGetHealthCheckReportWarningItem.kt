/*
 * Holds five optional text values, each read from the XML child element named in its annotation; a
 * field is null when that child was absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC107_ResponseGetHealthCheckReportWarningItem(
    @PropertyElement(name = "CODE")
    val code: String?,
    @PropertyElement(name = "NAME")
    val name: String?,
    @PropertyElement(name = "ADVICE")
    val advice: String?,
    @PropertyElement(name = "UPDATE_DATE")
    val updateDate: String?,
    @PropertyElement(name = "ICON_ID")
    val iconId: String?
)
