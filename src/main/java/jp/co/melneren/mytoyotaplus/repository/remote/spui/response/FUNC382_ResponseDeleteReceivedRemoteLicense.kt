package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC382: response of the request that gives back a received remote license; the body sits under SPML.
 */
data class FUNC382_ResponseDeleteReceivedRemoteLicense(
    @Json(name = "SPML") val spml: FUNC382_ResponseDeleteReceivedRemoteLicenseSpml
)
