/*
 * Holds one recipient record from the license-info response. Moshi fills each property from the
 * snake_case JSON key named in its @Json annotation. Every field is nullable, so any key absent
 * from the payload arrives as null rather than failing the parse.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResposeGetLicenseInfoRecipientInfo(
    @Json(name = "cgc_flg")
    val cgcFlg: String?,
    @Json(name = "recipient_id")
    val recipientId: String?,
    @Json(name = "recipient_name")
    val recipientName: String?,
    @Json(name = "issuer_id")
    val issuerId: String?,
    @Json(name = "expiration_date")
    val expirationDate: String?,
    @Json(name = "license_rank")
    val licenseRank: Int?,
    @Json(name = "gclicense_issue_authority")
    val gclicenseIssueAuthority: String?,
    @Json(name = "limit_number_of_gc")
    val limitNumberOfGc: Int?,
    @Json(name = "license_residue")
    val licenseResidue: Int?,
    @Json(name = "license_regist_at")
    val licenseRegistAt: String?
)
