/*
 * Model for APIRESPONSE, with one optional ESPO child that is null when the element is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse(
    @param:Element(name = "ESPO")
    val espo : FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo?
)
