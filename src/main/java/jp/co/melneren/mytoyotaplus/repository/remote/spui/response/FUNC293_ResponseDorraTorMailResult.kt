package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * response result
 */
@Xml
data class FUNC293_ResponseDorraTorMailResult(
        @param:PropertyElement(name = "CODE")
        val code: String
)
