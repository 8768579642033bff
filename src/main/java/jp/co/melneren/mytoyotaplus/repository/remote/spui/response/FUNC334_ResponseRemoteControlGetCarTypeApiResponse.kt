/*
 * Root response model that holds one required "string" child element, parsed by its $$TypeAdapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponse (
    @Element(name = "string")
    val string: FUNC334_ResponseRemoteControlGetCarTypeApiResponseString,
)
