package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC150: the GSECURITY block of the reservation setting response; its RESULT holds the security code.
 */
@Xml
data class FUNC150_SettingReserveImmobiTimerApiResponseGSecurity(
    @Element(name = "RESULT") val result: FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult,
)
