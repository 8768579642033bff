package jp.co.melneren.mytoyotaplus.repository.remote.spui.error

import com.squareup.moshi.Json

/**
 * The "errors" object of error pattern 3: the error code and its description.
 */
data class SpuiResponseErrorPattern3Errors(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String?
)
