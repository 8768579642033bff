package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Each URL is nullable on its own, so either may be null independently.
 */
data class Gate(
    @yHYNh_2(name = "toyotaGateUrl") val toyotaGateUrl: String?,
    @yHYNh_2(name = "lexusGateUrl") val lexusGateUrl: String?
)
