/*
 * Holds the text of the LAT and LON child elements; either field stays null when its element is
 * absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Its adapter writes LON before LAT, the reverse of declaration order.
 */
@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition(
    @param:PropertyElement(name = "LAT") val lat: String?,
    @param:PropertyElement(name = "LON") val lon: String?
)
