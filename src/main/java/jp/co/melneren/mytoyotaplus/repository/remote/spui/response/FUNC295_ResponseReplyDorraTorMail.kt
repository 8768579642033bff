package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * [FUNC295_ResponseReplyDorraTorMail]
 * Function 295 (reply to remote maintenance mail) XML Response class
 */
@Xml(name = "SPML")
class FUNC295_ResponseReplyDorraTorMail (
        @param:Element(name = "RESULT") val result: FUNC295_ResponseReplyDorraTorMailResult,
        @param:Element(name = "ERRMESSAGE") val errMessage: String?
)
