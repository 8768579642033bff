package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors

/**
 * FUNC382: APIRESPONSE: the license server's result code ("011000" when the license was given back),
 * the deleted license (data) or the errors.
 */
data class FUNC382_ResponseDeleteReceivedRemoteLicenseApiResponse(
    @Json(name = "resultcode") val resultCode: String?,
    @Json(name = "data") val data: FUNC382_ResponseDeleteReceivedRemoteLicenseData?,
    @Json(name = "errors") val errors: SpuiResponseErrorPattern4Errors?
)
