/*
 * Moshi maps a call result and an optional Mm; only the exact string ERROR marks failure.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class ServiceflagInfo(
    @Json(name="CALL_RESULT") val callResult: String,
    @Json(name="MM") val mm: Mm?
) {
    val isCallResultError get() = callResult == "ERROR"
}
