/*
 * Moshi maps resultCode, message and caInfo as non-null strings, so each key must be present.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class FUNC073_ResponseServiceWithdrawal(
    @Json(name = "resultCode") val resultCode: String,
    @Json(name = "message") val message: String,
    @Json(name = "caInfo") val caInfo: String
)
