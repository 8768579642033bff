/*
 * Holds one registered vehicle entry that Moshi maps from JSON keys such as "groupName". The raw
 * authority code is turned into an enum on each read, and the license list is scanned for a
 * "remotesv" entry.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** 登録済み車両情報. */
data class CarInfo(
    @Json(name = "groupName")
    val serviceName: String,
    @Json(name = "hashedRelationId")
    val hashedRelationId: String,
    @Json(name = "authorityType")
    val authorityType: String,
    @Json(name = "licenseInfo")
    val licenseInfoList: List<LicenseInfo>?
) {

    /** 権限種別値. */
    enum class AuthorityType(val value: String) {
        /** 1：契約者. */
        Owner("1"),

        /** 2：ユーザー. */
        ShareUser("2");

        /**
         * Returns null for any code other than "1" or "2", for example "3".
         */
        companion object {
            /** 値に一致する権限種別を返す。該当なしの場合はnull. */
            fun from(value: String): AuthorityType? = values().lastOrNull { it.value == value }
        }
    }

    /** 権限種別. */
    val authorityTypeEnum get() = AuthorityType.from(authorityType)

    /** ライセンス種別"remotesv"が存在するかを判定する。 */
    fun existLicenseInfoTypeIdRemotesv(): Boolean {
        var cntLicenseTypeIdRemotesv = 0

        // A null or empty list skips the scan, so the result is false.
        if (licenseInfoList !== null && licenseInfoList.any()) {
            licenseInfoList.forEach {
                if (it.isLicenseInfoTypeIdRemotesv()) {
                    cntLicenseTypeIdRemotesv += 1
                }
            }
        }

        // One matching license is enough to return true.
        return cntLicenseTypeIdRemotesv > 0
    }
}
