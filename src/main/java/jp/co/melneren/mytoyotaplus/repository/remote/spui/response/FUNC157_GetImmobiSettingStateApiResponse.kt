package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC157: APIRESPONSE of the immobiliser state response.
 */
@Xml
data class FUNC157_GetImmobiSettingStateApiResponse(
    @Element(name = "GSECURITY") val gSecurity: FUNC157_GetImmobiSettingStateApiResponseGSecurity,
)
