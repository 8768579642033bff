package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Every field is nullable, including the Int counts, so callers must handle any one being absent.
 * Dates stay as raw strings and are not parsed here.
 */
data class FUNC313_ResposeGetLicenseInfoRecipientInfo(
    @yHYNh_2(name = "cgc_flg")
    val cgcFlg: String?,
    @yHYNh_2(name = "recipient_id")
    val recipientId: String?,
    @yHYNh_2(name = "recipient_name")
    val recipientName: String?,
    @yHYNh_2(name = "issuer_id")
    val issuerId: String?,
    @yHYNh_2(name = "expiration_date")
    val expirationDate: String?,
    @yHYNh_2(name = "license_rank")
    val licenseRank: Int?,
    @yHYNh_2(name = "gclicense_issue_authority")
    val gclicenseIssueAuthority: String?,
    @yHYNh_2(name = "limit_number_of_gc")
    val limitNumberOfGc: Int?,
    @yHYNh_2(name = "license_residue")
    val licenseResidue: Int?,
    @yHYNh_2(name = "license_regist_at")
    val licenseRegistAt: String?
)
