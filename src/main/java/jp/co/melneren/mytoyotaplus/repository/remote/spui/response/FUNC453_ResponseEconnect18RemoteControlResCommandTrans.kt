package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC453: ResCommandTrans, one accepted command with the id under which its status is polled.
 */
@Xml
data class FUNC453_ResponseEconnect18RemoteControlResCommandTrans(
    @PropertyElement(name = "CommandRequestID") val commandRequestID: String?,
)
