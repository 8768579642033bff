package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC454: APIRESPONSE; the hydrogen server's answer sits in its own SPML.
 */
@Xml
data class FUNC454_ResponseGetHydrogenInfoApiResponse(
    @Element(name = "SPML") val spml: FUNC454_ResponseGetHydrogenInfoApiResponseSPML?,
)
