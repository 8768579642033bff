/*
 * Holds the result element of the download response, keeping the text of its CODE child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC450_ResponseEConnect18DataDownloadResult(
    @PropertyElement(name = "CODE") val code: String?
)
