package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC334: result of the remote service (CODE "0" when the car type was read).
 */
@Xml
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponseResult(
    @PropertyElement(name = "CODE") val code: String?,
    @PropertyElement(name = "DETAIL") val detail: String?,
    @PropertyElement(name = "DESCRIPTION") val description: String?,
)
