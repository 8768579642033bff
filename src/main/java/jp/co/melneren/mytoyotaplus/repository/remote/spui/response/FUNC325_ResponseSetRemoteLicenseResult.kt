/*
 * Result block inside SPML, holding the required CODE string from the JSON key CODE.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC325_ResponseSetRemoteLicenseResult(
    @Json(name = "CODE")
    val code: String
)
