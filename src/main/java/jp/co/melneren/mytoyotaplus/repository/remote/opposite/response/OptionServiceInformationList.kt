package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * お相手さまのオプション契約情報一覧
 */
data class OptionServiceInformationList(
    /**
     * お相手さまのオプション契約情報
     */
    @yHYNh_2(name = "OPTION_SERVICE_INFORMATION")
    val optionServiceInformations: List<OptionServiceInformation>?
)
