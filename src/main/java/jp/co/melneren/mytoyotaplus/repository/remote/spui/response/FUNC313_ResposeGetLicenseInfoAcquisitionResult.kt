/*
 * One acquisition_result entry: a nullable owner_info record and a nullable list of recipient_info
 * records.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResposeGetLicenseInfoAcquisitionResult(
    @Json(name = "owner_info")
    val ownerInfo: FUNC313_ResposeGetLicenseInfoOwnerInfo?,
    @Json(name = "recipient_info")
    val recipientInfo: List<FUNC313_ResposeGetLicenseInfoRecipientInfo>?
)
