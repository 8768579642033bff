package jp.co.melneren.mytoyotaplus.repository.remote.spui.error

import com.squareup.moshi.Json

/**
 * The "error" object of error pattern 5: the error code and its message.
 */
data class SpuiResponseErrorPattern5Error(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String?
)
