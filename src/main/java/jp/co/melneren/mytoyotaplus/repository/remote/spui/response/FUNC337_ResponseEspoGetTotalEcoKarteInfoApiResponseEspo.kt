package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC337: ESPO block of the eco chart response: member, time, result and the totals (COMMON).
 */
@Xml
data class FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo(
    @PropertyElement(name = "MEMBER_ID") val memberId: String?,
    @PropertyElement(name = "DTT") val dtt: String?,
    @PropertyElement(name = "RESULT") val result: String?,
    @Element(name = "COMMON") val common: FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon?,
)
