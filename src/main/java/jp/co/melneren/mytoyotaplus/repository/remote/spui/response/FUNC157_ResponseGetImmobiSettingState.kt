package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC157: response of the immobiliser state request: RESULT (CODE), ERRMESSAGE and APIRESPONSE.
 */
@Xml(name = "SPML")
data class FUNC157_ResponseGetImmobiSettingState(
    @Element(name = "RESULT") val result: FUNC157_GetImmobiSettingStateResult,
    @PropertyElement(name = "ERRMESSAGE") val errMessage: String?,
    @Element(name = "APIRESPONSE") val apiResponse: FUNC157_GetImmobiSettingStateApiResponse?,
)
