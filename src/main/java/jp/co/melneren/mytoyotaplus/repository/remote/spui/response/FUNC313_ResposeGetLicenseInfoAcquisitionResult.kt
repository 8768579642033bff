package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Owner and recipient parts are both nullable; recipientInfo may hold several entries.
 */
data class FUNC313_ResposeGetLicenseInfoAcquisitionResult(
    @JsonName(name = "owner_info")
    val ownerInfo: FUNC313_ResposeGetLicenseInfoOwnerInfo?,
    @JsonName(name = "recipient_info")
    val recipientInfo: List<FUNC313_ResposeGetLicenseInfoRecipientInfo>?
)
