package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC375: the GSECURITY block; its RESULT holds the security code.
 */
@Xml
data class FUNC375_SettingPinAuthCodeApiResponseGSecurity(
    @Element(name = "RESULT") val result: FUNC375_SettingPinAuthCodeApiResponceGSecurityResult,
)
