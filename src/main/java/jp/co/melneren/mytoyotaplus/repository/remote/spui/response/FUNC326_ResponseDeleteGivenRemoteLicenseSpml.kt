/*
 * Moshi model of the SPML object: a required RESULT, an optional error message and an optional
 * nested API response.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC326_ResponseDeleteGivenRemoteLicenseSpml(
    @Json(name="RESULT") val result: FUNC326_ResponseDeleteGivenRemoteLicenseResult,
    @Json(name="ERRMESSAGE") val errorMessage: String?,
    @Json(name="APIRESPONSE") val apiResponse: FUNC326_ResponseDeleteGivenRemoteLicenseApiResponse?
)
