/*
 * Holds the CODE, DETAIL and DESCRIPTION texts of a service result as non-null strings, built from
 * XML by its TikXml adapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult(
    @PropertyElement(name = "CODE") val code: String,
    @PropertyElement(name = "DETAIL") val detail: String,
    @PropertyElement(name = "DESCRIPTION") val description: String
)
