/*
 * Models an XML element with two required text children, CODE and DETAIL, neither of them
 * nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC375_SettingPinAuthCodeApiResponceGSecurityResult(
    @PropertyElement(name = "CODE")
    val code: String,
    @PropertyElement(name = "DETAIL")
    val detail: String
)
