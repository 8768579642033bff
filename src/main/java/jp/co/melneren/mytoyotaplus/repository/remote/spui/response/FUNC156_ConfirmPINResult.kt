package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC156: RESULT of the PIN confirmation response (CODE, "000000" when the call succeeded).
 */
@Xml
data class FUNC156_ConfirmPINResult(
    @PropertyElement(name = "CODE") val code: String,
)
