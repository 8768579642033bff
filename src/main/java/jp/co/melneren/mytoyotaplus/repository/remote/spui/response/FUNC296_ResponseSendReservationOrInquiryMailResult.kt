package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC296: RESULT (CODE, "000000" when the mail was sent).
 */
@Xml
data class FUNC296_ResponseSendReservationOrInquiryMailResult(
    @PropertyElement(name = "CODE") val code: String,
)
