/*
 * Holds the COMMON element's text content as a nullable string that defaults to null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
class FUNC180_RequestGetRemoteCancelInfoCommon(
    @TextContent
    val value: String? = null,
)
