/*
 * Holds the CODE value decoded by Moshi in a private, nullable property.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class Result(
    @Json(name = "CODE")
    private val code: String?
)
