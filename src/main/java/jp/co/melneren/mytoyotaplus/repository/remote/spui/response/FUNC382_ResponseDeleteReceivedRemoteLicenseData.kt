package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC382: the license that was given back.
 */
data class FUNC382_ResponseDeleteReceivedRemoteLicenseData(
    @Json(name = "license_id") val licenseId: String?,
)
