package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC269: RESULT of the dealer shop information response (CODE).
 */
@Xml
data class FUNC269_ResponseDorraTorShopInfoResult(
    @PropertyElement(name = "CODE") val code: String,
)
