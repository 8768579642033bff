package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC156: security result. CODE "011000" carries the PIN; other codes are shown to the user.
 */
@Xml
data class FUNC156_ConfirmPINApiResponceGSecurityResult(
    @PropertyElement(name = "CODE") val code: String,
    @PropertyElement(name = "DETAIL") val detail: String?,
    @PropertyElement(name = "PIN") val pin: String?,
)
