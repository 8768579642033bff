package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Non-nullable: every instance carries a result code, kept as a raw string.
 */
data class FUNC313_ResponseGetLicenseInfoResult(
    @JsonName(name = "CODE")
    val code: String
)
