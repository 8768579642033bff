package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC345: asks for the model of the selected car (named by the request headers).
 */
@Xml(name = "SPML")
data class FUNC345_RequestGetCarModelInfo(
    @PropertyElement(name = "COMMON") val common: String = "",
)
