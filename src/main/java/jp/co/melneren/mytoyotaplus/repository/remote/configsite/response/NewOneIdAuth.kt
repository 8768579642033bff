/*
 * Holds a domain URL and three path strings read from JSON by Moshi.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must check each for null before using it.
 */
data class NewOneIdAuth(
    @Json(name = "toyotaDomainUrl") val toyotaDomainUrl: String?,
    @Json(name = "toyotaContractPath") val toyotaContractPath: String?,
    @Json(name = "toyotaNoticePath") val toyotaNoticePath: String?,
    @Json(name = "toyotaRegistDealerPath") val toyotaRegistDealerPath: String?
)
