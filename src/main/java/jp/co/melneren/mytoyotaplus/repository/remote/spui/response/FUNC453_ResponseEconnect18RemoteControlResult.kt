package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC453: RESULT of the e-connect remote control (CODE).
 */
@Xml
data class FUNC453_ResponseEconnect18RemoteControlResult(
    @PropertyElement(name = "CODE") val code: String,
)
