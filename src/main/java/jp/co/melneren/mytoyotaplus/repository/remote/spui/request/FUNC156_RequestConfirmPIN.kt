package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC156: asks for the immobiliser PIN of the selected car. The car is named by the request headers; the body carries only the request kind.
 */
@Xml(name = "GSECURITY")
data class FUNC156_RequestConfirmPIN(
    @PropertyElement(name = "REQUEST") val request: String?,
)
