package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC451: APIRESPONSE.
 */
@Xml
data class FUNC451_ResponseSetEconnect18NotificationApiResponse(
    @Element(name = "e-ML") val eml: FUNC451_ResponseSetEconnect18NotificationEML,
)
