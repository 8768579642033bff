/*
 * Carries one integer that Moshi serializes under the key license_rank.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC463_RequestGetRemoteLicenseRank(
    @Json(name = "license_rank")
    val licenseRank: Int
)
