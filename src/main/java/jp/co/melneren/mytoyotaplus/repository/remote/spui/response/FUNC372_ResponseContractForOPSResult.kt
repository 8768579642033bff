/*
 * Models an XML element whose only mapped child, CODE, may be absent and so is nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC372_ResponseContractForOPSResult(
    @PropertyElement(name = "CODE")
    val code: String?
)
