package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 手動制御結果XMLのDTO。CODE
 */
@Xml
data class FUNC160_ManualControlResult (
    @PropertyElement(name = "CODE") val code: String
)
