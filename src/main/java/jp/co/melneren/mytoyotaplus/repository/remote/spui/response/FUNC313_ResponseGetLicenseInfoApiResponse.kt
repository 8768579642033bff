package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors

/**
 * FUNC313: APIRESPONSE of the license information response: the result code of the license
 * server, the licenses (data) or the errors.
 */
data class FUNC313_ResponseGetLicenseInfoApiResponse(
    @Json(name = "resultcode") val resultCode: String?,
    @Json(name = "data") val data: FUNC313_ResponseGetLicenseInfoData?,
    @Json(name = "errors") val errors: SpuiResponseErrorPattern4Errors?
)
