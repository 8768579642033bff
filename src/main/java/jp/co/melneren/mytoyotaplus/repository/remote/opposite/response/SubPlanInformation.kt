package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 *
 * サブ契約リスト.サブ契約情報
 *
 * @property serviceDetailType サービス詳細種別
 * @property optionServiceType オプション種別
 */
data class SubPlanInformation(
    @yHYNh_2(name = "SERVICE_DETAIL_TYPE")
    val serviceDetailType: String?,

    @yHYNh_2(name = "OPTION_SERVICE_TYPE")
    val optionServiceType: String?
)
