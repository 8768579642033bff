/*
 * Error body bound by Moshi, holding the JSON resultCode and message as strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite

import com.squareup.moshi.Json

data class OppositeResponseError (
    @Json(name = "resultCode")
    val resultCode: String,
    @Json(name = "message")
    val message: String,
)
