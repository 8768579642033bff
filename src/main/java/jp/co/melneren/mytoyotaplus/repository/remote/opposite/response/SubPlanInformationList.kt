package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * サブ契約リスト
 *
 * @property subOptionGroupInformationList サブ契約情報のリスト
 */
data class SubPlanInformationList(
    @yHYNh_2(name = "PLAN_INFORMATION")
    val subOptionGroupInformationList: List<SubPlanInformation>?
)
