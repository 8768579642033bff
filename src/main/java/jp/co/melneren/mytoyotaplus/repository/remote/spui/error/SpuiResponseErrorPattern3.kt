package jp.co.melneren.mytoyotaplus.repository.remote.spui.error

import com.squareup.moshi.Json

/**
 * Error body of the SPUI APIs that answer a failure with an "errors" object (error pattern 3).
 */
data class SpuiResponseErrorPattern3(
    @Json(name = "errors") val errors: SpuiResponseErrorPattern3Errors
)
