package jp.co.melneren.mytoyotaplus.repository.remote.spui.error

import com.squareup.moshi.Json

/**
 * Error body of the SPUI APIs that answer a failure with an "error" object (error pattern 5).
 */
data class SpuiResponseErrorPattern5(
    @Json(name = "error") val error: SpuiResponseErrorPattern5Error
)
