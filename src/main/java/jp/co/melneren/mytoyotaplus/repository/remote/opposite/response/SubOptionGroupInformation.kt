package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * The plan list is nullable, so readers must handle it being absent.
 */
data class SubOptionGroupInformation(
    @yHYNh_2(name = "PLAN_INFORMATION_LIST")
    val planInformationList: SubPlanInformationList?
)
