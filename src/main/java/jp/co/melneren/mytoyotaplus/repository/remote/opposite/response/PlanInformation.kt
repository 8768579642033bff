package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * Plan entry keyed by JSON names; every field may be null, so callers must check each one.
 */
data class PlanInformation(
    @yHYNh_2(name = "SERVICE_DETAIL_TYPE")
    val servicedetailtype: String?,
    @yHYNh_2(name = "OPTION_SERVICE_TYPE")
    val optionservicetype: String?,
    @yHYNh_2(name = "DISPLAY_PLAN_NAME")
    val displayplanname: String?,
)
