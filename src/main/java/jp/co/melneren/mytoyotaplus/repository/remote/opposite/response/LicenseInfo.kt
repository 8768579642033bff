package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** 車両に付与されたライセンス情報. */
data class LicenseInfo(
    @Json(name = "typeId") val typeId: String?,
    @Json(name = "licenseId") val licenseId: String?,
    @Json(name = "recipientSubKey") val recipientSubKey: String?,
    @Json(name = "licenseRank") val licenseRank: String?,
    @Json(name = "ownerName") val ownerName: String?,
    @Json(name = "licenseExpirationDate") val licenseExpirationDate: String?,
    @Json(name = "licenseRegistAt") val licenseRegistAt: String?,
) {
    /** ライセンス種別が"remotesv"かを判定する。 */
    fun isLicenseInfoTypeIdRemotesv(): Boolean = typeId == "remotesv"
}
