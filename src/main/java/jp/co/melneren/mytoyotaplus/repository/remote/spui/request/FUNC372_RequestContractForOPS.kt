package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC372: asks for the OPS contract of the selected car (named by the request headers).
 */
@Xml(name = "SPML")
data class FUNC372_RequestContractForOPS(
    @PropertyElement(name = "COMMON") val common: String = "",
)
