/*
 * Immutable model of the SPML response; its annotations name the RESULT, ERRMESSAGE and
 * APIRESPONSE children that its TikXml adapter reads and writes.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC337_ResponseEspoGetTotalEcoKarteInfo(

    @param:Element(name = "RESULT")
    val result : FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult,

    @param:PropertyElement(name = "ERRMESSAGE")
    val errMessage : String?,

    @param:Element(name = "APIRESPONSE")
    val apiResponse : FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse?

)
