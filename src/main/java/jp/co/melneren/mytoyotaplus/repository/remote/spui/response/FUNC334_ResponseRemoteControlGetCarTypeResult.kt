package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC334: RESULT of the car type response (CODE, "000000" when the call succeeded).
 */
@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeResult(
    @PropertyElement(name = "CODE") val code: String,
)
