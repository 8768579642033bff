package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC151: RESULT (CODE, "000000" when the call succeeded).
 */
@Xml
data class FUNC151_ReservationImmobiTimerResult(
    @PropertyElement(name = "CODE") val code: String,
)
