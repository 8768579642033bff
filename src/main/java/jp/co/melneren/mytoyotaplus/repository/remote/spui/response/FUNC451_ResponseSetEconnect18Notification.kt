package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC451: response of the e-connect notification setting: RESULT (CODE), ERRMESSAGE and APIRESPONSE (its e-ML error code is null on success).
 */
@Xml(name = "SPML")
data class FUNC451_ResponseSetEconnect18Notification(
    @Element(name = "RESULT") val result: FUNC451_ResponseSetEconnect18NotificationResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC451_ResponseSetEconnect18NotificationApiResponse?,
)
