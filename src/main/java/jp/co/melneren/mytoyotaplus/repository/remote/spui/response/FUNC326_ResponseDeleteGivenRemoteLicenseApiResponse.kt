/*
 * Moshi model of the inner API response: a required result code string, plus data and errors
 * objects that may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors
import com.squareup.moshi.Json

data class FUNC326_ResponseDeleteGivenRemoteLicenseApiResponse(
    @Json(name="resultcode") val resultCode: String,
    @Json(name="data") val data: FUNC326_ResponseDeleteGivenRemoteLicenseData?,
    @Json(name="errors") val errors: SpuiResponseErrorPattern4Errors?
)
