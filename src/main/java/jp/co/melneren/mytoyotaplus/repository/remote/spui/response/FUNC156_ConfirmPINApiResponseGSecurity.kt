package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC156: the GSECURITY block; its RESULT holds the security code and the PIN.
 */
@Xml
data class FUNC156_ConfirmPINApiResponseGSecurity(
    @Element(name = "RESULT") val result: FUNC156_ConfirmPINApiResponceGSecurityResult,
)
