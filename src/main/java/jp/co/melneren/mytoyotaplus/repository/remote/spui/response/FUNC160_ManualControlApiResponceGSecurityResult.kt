package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 手動制御APIレスポンスの結果XMLのDTO。CODE, DETAIL
 */
@Xml
data class FUNC160_ManualControlApiResponceGSecurityResult (
    @PropertyElement(name = "CODE") val code: String,
    @PropertyElement(name = "DETAIL") val detail: String
)
