/*
 * Inner API result of the set-remote-license call. It holds a required resultcode string, plus
 * nullable data and errors objects, so a reply can carry data, an error list, or neither.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors
import com.squareup.moshi.Json

data class FUNC325_ResponseSetRemoteLicenseApiResponse(
    @Json(name = "resultcode")
    val resultCode: String,
    @Json(name = "data")
    val data: FUNC325_ResponseSetRemoteLicenseData?,
    @Json(name = "errors")
    val errors: SpuiResponseErrorPattern4Errors?
)
