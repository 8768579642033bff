/*
 * Immutable result for one SrvSet element: its required type attribute and its text, which parsing
 * sets to an empty string when there is none.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType(
    @Attribute(name = "type") val type: String,
    @TextContent val value: String?,
)
