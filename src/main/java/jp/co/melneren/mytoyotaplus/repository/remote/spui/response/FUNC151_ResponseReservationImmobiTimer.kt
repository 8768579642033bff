package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC151: response of the reservation list request: RESULT (CODE), ERRMESSAGE and APIRESPONSE.
 */
@Xml(name = "SPML")
data class FUNC151_ResponseReservationImmobiTimer(
    @Element(name = "RESULT") val result: FUNC151_ReservationImmobiTimerResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC151_ReservationImmobiTimerApiResponse?,
)
