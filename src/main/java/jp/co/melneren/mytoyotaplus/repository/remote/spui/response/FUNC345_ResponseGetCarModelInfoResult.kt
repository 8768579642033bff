package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC345: RESULT of the car model response (CODE).
 */
@Xml
data class FUNC345_ResponseGetCarModelInfoResult(
    @PropertyElement(name = "CODE") val code: String,
)
