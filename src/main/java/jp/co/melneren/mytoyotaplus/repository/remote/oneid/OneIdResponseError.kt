/*
 * Carries an OneId error body: a required error string and an optional description mapped from the
 * snake_case key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.oneid

import com.squareup.moshi.Json

data class OneIdResponseError(
    @Json(name = "error")
    val error: String,

    @Json(name = "error_description")
    val errorDescription: String?,
)
