package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC313: response of the license information request; the body sits under SPML.
 */
data class FUNC313_ResponseGetLicenseInfo(
    @Json(name = "SPML") val spml: FUNC313_ResponseGetLicenseInfoSpml
)
