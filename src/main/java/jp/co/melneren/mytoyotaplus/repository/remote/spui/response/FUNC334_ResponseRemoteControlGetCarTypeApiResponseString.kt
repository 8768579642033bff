package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC334: the "string" block of the car type response: the result of the remote service and the car type information.
 */
@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponseString(
    @Element(name = "RESULT") val result: FUNC334_ResponseRemoteControlGetCarTypeApiResponseResult?,
    @Element(name = "INFORMATION") val information: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation?,
)
