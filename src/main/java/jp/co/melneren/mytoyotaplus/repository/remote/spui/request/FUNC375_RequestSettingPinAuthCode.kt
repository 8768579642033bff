package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC375: sets a new immobiliser PIN (NEWPIN, with the current PIN in PIN); without values it asks for an authentication code.
 */
@Xml(name = "GSECURITY")
data class FUNC375_RequestSettingPinAuthCode(
    @PropertyElement(name = "NEWPIN") val newPin: String? = null,
    @PropertyElement(name = "PIN") val currentPin: String? = null,
)
