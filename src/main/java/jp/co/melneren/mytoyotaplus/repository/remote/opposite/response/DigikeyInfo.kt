/*
 * Moshi maps the call result and the optional RESULT_CONTENT object, exposed here as bleInfo.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class DigikeyInfo(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "RESULT_CONTENT") val bleInfo: BleInfo?
) {
    /**
     * The comparison is case-sensitive: only exactly "ERROR" gives true, and any other value
     * counts as success.
     */
    val isCallResultError : Boolean get() = callResult == "ERROR"
}
