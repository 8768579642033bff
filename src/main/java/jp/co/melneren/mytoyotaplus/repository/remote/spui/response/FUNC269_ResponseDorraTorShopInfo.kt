/*
 * The root SPML element of an XML response read by TikXml has a required RESULT child, optional
 * ERRMESSAGE text and an optional DorraTorShopInformation child;
 * FUNC269_ResponseDorraTorShopInfo$$TypeAdapter builds it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC269_ResponseDorraTorShopInfo(
    @Element(name = "RESULT") val result: FUNC269_ResponseDorraTorShopInfoResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "DorraTorShopInformation") val shopInformation: FUNC269_ResponseDorraTorShopInfoData?,
)
