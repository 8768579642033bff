package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC295_ResponseReplyDorraTorMail result
 */
@Xml
data class FUNC295_ResponseReplyDorraTorMailResult(
        @param:PropertyElement(name = "CODE")
        val code: String
)
