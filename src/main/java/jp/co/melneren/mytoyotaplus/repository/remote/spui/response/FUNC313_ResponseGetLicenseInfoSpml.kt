package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * RESULT is required; ERRMESSAGE and APIRESPONSE may each be null, independently of it.
 */
data class FUNC313_ResponseGetLicenseInfoSpml(
    @JsonName(name = "RESULT")
    val result: FUNC313_ResponseGetLicenseInfoResult,
    @JsonName(name = "ERRMESSAGE")
    val errorMessage: String?,
    @JsonName(name = "APIRESPONSE")
    val apiResponse: FUNC313_ResponseGetLicenseInfoApiResponse?
)
