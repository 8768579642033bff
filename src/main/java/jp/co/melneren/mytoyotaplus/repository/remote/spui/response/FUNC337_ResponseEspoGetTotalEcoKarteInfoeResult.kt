package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC337: RESULT of the eco chart response (CODE).
 */
@Xml
data class FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult(
    @PropertyElement(name = "CODE") val code: String?,
)
