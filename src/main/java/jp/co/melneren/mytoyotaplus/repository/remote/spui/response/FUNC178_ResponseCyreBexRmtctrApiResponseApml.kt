/*
 * Holds a parsed apml element, whose single ap-res child is null when the element lacks it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC178_ResponseCyreBexRmtctrApiResponseApml(
    @Element(name = "ap-res")
    val apRes: FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes?,
)
