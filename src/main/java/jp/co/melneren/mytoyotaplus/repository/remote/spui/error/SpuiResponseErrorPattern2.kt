package jp.co.melneren.mytoyotaplus.repository.remote.spui.error

import com.squareup.moshi.Json

/**
 * Error body of the SPUI APIs that answer a failure with a bare return code (error pattern 2).
 */
data class SpuiResponseErrorPattern2(
    @Json(name = "returnCode") val returnCode: String
)
