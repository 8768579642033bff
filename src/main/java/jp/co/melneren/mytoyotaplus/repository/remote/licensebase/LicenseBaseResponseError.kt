/*
 * Wraps a single Errors object read from the JSON key errors.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.licensebase

import com.squareup.moshi.Json

data class LicenseBaseResponseError(
    @Json(name = "errors") val errors: Errors,
)
