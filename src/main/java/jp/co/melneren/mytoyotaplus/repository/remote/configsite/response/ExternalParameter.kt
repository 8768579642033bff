package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * These are plain Ints with no range check, so zero or negative values pass unchanged.
 */
data class ExternalParameter(
    @yHYNh_2(name = "backgroundAbandonedTime_minute") val backgroundAbandonedTime_minute: Int,
    @yHYNh_2(name = "corporationLimitFirstReadsNumber") val corporationLimitFirstReadsNumber: Int,
    @yHYNh_2(name = "corporationLimitAdditionalReadsNumber") val corporationLimitAdditionalReadsNumber: Int
)
