package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC382: RESULT (CODE, "000000" when the call succeeded).
 */
data class FUNC382_ResponseDeleteReceivedRemoteLicenseResult(
    @Json(name = "CODE") val code: String
)
