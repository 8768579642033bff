package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC296: response of the reservation / inquiry mail: RESULT (CODE) and ERRMESSAGE.
 */
@Xml(name = "SPML")
data class FUNC296_ResponseSendReservationOrInquiryMail(
    @Element(name = "RESULT") val result: FUNC296_ResponseSendReservationOrInquiryMailResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
)
