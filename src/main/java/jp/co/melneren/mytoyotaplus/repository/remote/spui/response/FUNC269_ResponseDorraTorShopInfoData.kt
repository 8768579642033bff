package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC269: the dealer shop's registration pages (stored as DorraTorShopRegisterCache), with the result code of the maintenance server.
 */
@Xml
data class FUNC269_ResponseDorraTorShopInfoData(
    @PropertyElement(name = "ResultCode") val resultCode: String?,
    @PropertyElement(name = "FirstBrandUrl") val firstBrandUrl: String?,
    @PropertyElement(name = "FirstBrand19Url") val firstBrand19Url: String?,
    @PropertyElement(name = "SecondBrandUrl") val secondBrandUrl: String?,
    @PropertyElement(name = "SecondBrand19Url") val secondBrand19Url: String?,
)
