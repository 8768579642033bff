package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC151: the GSECURITY block; its RESULT holds the code and the reservations.
 */
@Xml
data class FUNC151_ReservationImmobiTimerApiResponseGSecurity(
    @Element(name = "RESULT") val result: FUNC151_ReservationImmobiTimerApiResponceGSecurityResult,
)
