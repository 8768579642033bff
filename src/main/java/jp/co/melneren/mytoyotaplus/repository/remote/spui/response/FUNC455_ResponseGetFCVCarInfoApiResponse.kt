/*
 * Wraps the required SPML child that sits inside an APIRESPONSE element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC455_ResponseGetFCVCarInfoApiResponse(
    @Element(name = "SPML")
    val spml: FUNC455_ResponseGetFCVCarInfoApiResponseSPML,
)
