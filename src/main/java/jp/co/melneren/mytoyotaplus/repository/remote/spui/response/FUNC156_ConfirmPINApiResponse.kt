package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC156: APIRESPONSE of the PIN confirmation response.
 */
@Xml
data class FUNC156_ConfirmPINApiResponse(
    @Element(name = "GSECURITY") val gSecurity: FUNC156_ConfirmPINApiResponseGSecurity,
)
