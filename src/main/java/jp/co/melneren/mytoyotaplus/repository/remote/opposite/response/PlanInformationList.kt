package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * Wraps the PLAN_INFORMATION array; the list itself may be null, not just empty.
 */
data class PlanInformationList(
    @yHYNh_2(name = "PLAN_INFORMATION")
    val planInformationList: List<PlanInformation>?
)
