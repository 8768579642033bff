package jp.co.melneren.mytoyotaplus.repository.remote.spui.error

import com.squareup.moshi.Json

/**
 * The error information an SPUI API puts in the "errors" object of its api_response when it fails:
 * the error code and its description. Callers log both and branch on the code.
 */
data class SpuiResponseErrorPattern4Errors(
    @Json(name = "code")
    val code: String?,

    @Json(name = "description")
    val description: String?
)
