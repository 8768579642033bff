package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC160: the GSECURITY block of the manual control response; its RESULT holds the security code.
 */
@Xml
data class FUNC160_ManualControlApiResponseGSecurity(
    @Element(name = "RESULT") val result: FUNC160_ManualControlApiResponceGSecurityResult,
)
