package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 販売店車両整備情報取得
 */
@Xml(name = "SPML")
class FUNC269_RequestDorraTorShopInfo(
        @PropertyElement(name = "COMMON") val common: String = "",
        @PropertyElement(name = "makerCode") val makerCode: String = ""
) {
}
