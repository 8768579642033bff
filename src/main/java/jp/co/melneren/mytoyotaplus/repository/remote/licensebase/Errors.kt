/*
 * Holds one error's code and description, both required JSON strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.licensebase

import com.squareup.moshi.Json

data class Errors(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String,
)
