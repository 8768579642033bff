package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC157: asks for the immobiliser state of the selected car (named by the request headers).
 */
@Xml(name = "GSECURITY")
data class FUNC157_RequestGetImmobiSettingState(
    @PropertyElement(name = "REQUEST") val request: String?,
)
