/*
 * Binds a status reply from JSON, with a request number and a message that may be null, and a
 * return code declared non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC339_ResponseLastStatus(
    @Json(name = "AppRequestNo")
    val appRequestNo: String?,
    @Json(name = "Message")
    val message: String?,
    @Json(name = "ReturnCode")
    val returnCode: String,
)
