/*
 * An immutable result holding the nullable "type" attribute and the element's text, which its
 * adapter builds after reading all content.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation(
    @Attribute val type: String?,
    @TextContent val value: String?,
)
