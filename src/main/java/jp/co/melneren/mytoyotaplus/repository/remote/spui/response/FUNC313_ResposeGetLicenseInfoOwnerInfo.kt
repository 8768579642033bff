/*
 * Owner-side license record that Moshi reads from snake_case keys, with a nested relation_info
 * object; every field is nullable, so callers must handle any of them being null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResposeGetLicenseInfoOwnerInfo(
    @Json(name = "license_id")
    val licenseId: String?,
    @Json(name = "issuer_id")
    val issuerId: String?,
    @Json(name = "type_id")
    val typeId: String?,
    @Json(name = "company_flg")
    val companyFlg: String?,
    @Json(name = "license_rank")
    val licenseRank: Int?,
    @Json(name = "limit_number_of_license_id")
    val limitNumberOfLicenseId: Int?,
    @Json(name = "license_residue")
    val licenseResidue: Int?,
    @Json(name = "license_regist_at")
    val licenseRegistAt: String?,
    @Json(name = "relation_info")
    val relationInfo: FUNC313_ResposeGetLicenseInfoRelationInfo?
)
