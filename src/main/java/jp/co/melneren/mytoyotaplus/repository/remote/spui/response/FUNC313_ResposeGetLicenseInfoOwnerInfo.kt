package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Every field is nullable. companyFlg and licenseRegistAt stay raw strings and are not parsed
 * here; licenseRank, limitNumberOfLicenseId and licenseResidue are Int.
 */
data class FUNC313_ResposeGetLicenseInfoOwnerInfo(
    @JsonName(name = "license_id")
    val licenseId: String?,
    @JsonName(name = "issuer_id")
    val issuerId: String?,
    @JsonName(name = "type_id")
    val typeId: String?,
    @JsonName(name = "company_flg")
    val companyFlg: String?,
    @JsonName(name = "license_rank")
    val licenseRank: Int?,
    @JsonName(name = "limit_number_of_license_id")
    val limitNumberOfLicenseId: Int?,
    @JsonName(name = "license_residue")
    val licenseResidue: Int?,
    @JsonName(name = "license_regist_at")
    val licenseRegistAt: String?,
    @JsonName(name = "relation_info")
    val relationInfo: FUNC313_ResposeGetLicenseInfoRelationInfo?
)
