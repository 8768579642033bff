package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC157: the GSECURITY block; its RESULT holds the state.
 */
@Xml
data class FUNC157_GetImmobiSettingStateApiResponseGSecurity(
    @Element(name = "RESULT") val result: FUNC157_GetImmobiSettingStateApiResponceGSecurityResult,
)
