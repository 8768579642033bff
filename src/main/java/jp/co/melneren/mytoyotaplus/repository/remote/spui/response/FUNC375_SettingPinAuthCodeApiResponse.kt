package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC375: APIRESPONSE of the PIN setting response.
 */
@Xml
data class FUNC375_SettingPinAuthCodeApiResponse(
    @Element(name = "GSECURITY") val gSecurity: FUNC375_SettingPinAuthCodeApiResponseGSecurity,
)
