package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Wraps a single non-null AuthorityInfo under the Json name authorityInfo.
 */
data class CONF020_ResponseAuthorityConfig(
    @Json(name = "authorityInfo")
    val authorityInfo: AuthorityInfo
)
