/*
 * Holds the CODE text of a status result read from XML; null when absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC275_ResponseGetGalneDexStatusResult(
    @param:PropertyElement(name = "CODE") val code: String?
)
