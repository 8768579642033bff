/*
 * Moshi model whose top-level "SPML" JSON key holds the response wrapper.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC326_ResponseDeleteGivenRemoteLicense(
    @Json(name="SPML") val spml: FUNC326_ResponseDeleteGivenRemoteLicenseSpml
)
