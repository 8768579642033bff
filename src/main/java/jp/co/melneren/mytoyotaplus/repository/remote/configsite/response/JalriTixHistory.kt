package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * No range check here, so zero or negative counts pass through unchanged.
 */
data class JalriTixHistory(
    @yHYNh_2(name = "numberOfHistoryMonth")
    val numberOfHistoryMonth: Int,
)
