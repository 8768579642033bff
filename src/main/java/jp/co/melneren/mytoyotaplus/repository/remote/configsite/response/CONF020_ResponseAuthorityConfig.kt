package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Wraps a single non-null AuthorityInfo under the yHYNh_2 name authorityInfo.
 */
data class CONF020_ResponseAuthorityConfig(
    @yHYNh_2(name = "authorityInfo")
    val authorityInfo: AuthorityInfo
)
