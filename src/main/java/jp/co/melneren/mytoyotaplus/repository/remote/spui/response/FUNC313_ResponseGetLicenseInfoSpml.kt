/*
 * Groups a non-null RESULT code, optional ERRMESSAGE text and optional APIRESPONSE body, mapped by
 * Moshi from uppercase JSON keys.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResponseGetLicenseInfoSpml(
    @Json(name = "RESULT")
    val result: FUNC313_ResponseGetLicenseInfoResult,
    @Json(name = "ERRMESSAGE")
    val errorMessage: String?,
    @Json(name = "APIRESPONSE")
    val apiResponse: FUNC313_ResponseGetLicenseInfoApiResponse?
)
