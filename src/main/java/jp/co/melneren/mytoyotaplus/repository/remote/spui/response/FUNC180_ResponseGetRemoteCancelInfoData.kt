/*
 * Carries one required DATE and STATUS text pair, which its TikXml type adapter reads and writes.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC180_ResponseGetRemoteCancelInfoData(
    @PropertyElement(name = "DATE") val date: String,
    @PropertyElement(name = "STATUS") val status: String
)
