/*
 * Wraps the result CODE string that Moshi maps from JSON.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResponseGetLicenseInfoResult(
    @Json(name = "CODE")
    val code: String
)
