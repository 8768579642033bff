/*
 * Holds the force-update information read from XML: the type attribute and the element's text,
 * both nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation(
    @Attribute(name = "type")
    val type: String?,
    @TextContent
    val value: String?
)
