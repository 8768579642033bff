/*
 * Middle layer of the set-remote-license response. SPML pairs a required RESULT code with an
 * optional ERRMESSAGE text and an optional APIRESPONSE carrying resultcode, data and errors.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC325_ResponseSetRemoteLicenseSpml(
    @Json(name = "RESULT")
    val result: FUNC325_ResponseSetRemoteLicenseResult,
    @Json(name = "ERRMESSAGE")
    val errorMessage: String?,
    @Json(name = "APIRESPONSE")
    val apiResponse: FUNC325_ResponseSetRemoteLicenseApiResponse?
)
