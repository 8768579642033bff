/*
 * Moshi model for the payload whose acquisition_result list may be absent, giving null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResponseGetLicenseInfoData(
    @Json(name = "acquisition_result")
    val acquisitionResult: List<FUNC313_ResposeGetLicenseInfoAcquisitionResult>?
)
