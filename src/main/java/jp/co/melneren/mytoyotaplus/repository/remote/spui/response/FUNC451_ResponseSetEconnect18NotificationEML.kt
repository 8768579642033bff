package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC451: the e-ML block; ErrorCode is null when the setting was stored.
 */
@Xml
data class FUNC451_ResponseSetEconnect18NotificationEML(
    @PropertyElement(name = "ErrorCode") val errorCode: String?,
    @PropertyElement(name = "ErrorStatement") val errorStatement: String?,
)
