package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC151: APIRESPONSE of the reservation list response.
 */
@Xml
data class FUNC151_ReservationImmobiTimerApiResponse(
    @Element(name = "GSECURITY") val gSecurity: FUNC151_ReservationImmobiTimerApiResponseGSecurity,
)
