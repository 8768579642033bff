/*
 * Holds the required CODE string that Moshi reads from RESULT.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC326_ResponseDeleteGivenRemoteLicenseResult(
    @Json(name="CODE") val code: String,
)
