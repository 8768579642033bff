/*
 * Carries the license_id value from the data object of the set-remote-license reply.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC325_ResponseSetRemoteLicenseData(
    @Json(name = "license_id") private val licenseId: String?
)
