/*
 * Carries the optional license_id from the response's data section.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC326_ResponseDeleteGivenRemoteLicenseData(
    @Json(name="license_id") val licenseId: String?,
)
