/*
 * Wraps a single required e-ML child element, so TikXml reads the APIRESPONSE body as one nested
 * object.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponse(
    @Element(name = "e-ML")
    val eML: FUNC460_ResponseEConnect18SubscribeApiResponseEML,
)
