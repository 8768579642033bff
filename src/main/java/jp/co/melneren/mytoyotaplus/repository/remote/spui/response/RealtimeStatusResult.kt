/*
 * Moshi maps a non-nullable Status integer and a nullable Result integer.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class RealtimeStatusResult(
    @Json(name = "Status") val status: Int,
    @Json(name = "Result") val result: Int?,
)
