package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * お相手さまのオプション契約情報
 */
data class OptionServiceInformation(
    /**
     * 契約日時
     */
    @yHYNh_2(name = "CONTRACT_DATE_TIME")
    val contractDateTime: String?,

    /**
     * 自動継続タイプ
     */
    @yHYNh_2(name = "AUTO_CONTINUATION_TYPE")
    val autoContinuationType: String?,

    /**
     * 契約開始日時
     */
    @yHYNh_2(name = "CONTRACT_START_DATE_TIME")
    val contractStartDateTime: String?,

    /**
     * 契約終了日時
     */
    @yHYNh_2(name = "CONTRACT_END_DATE_TIME")
    val contractEndDateTime: String?,

    /**
     * オプション名
     */
    @yHYNh_2(name = "DISPLAY_PLAN_NAME")
    val displayPlanName: String?,

    /**
     * オプションタイプ
     */
    @yHYNh_2(name = "OPTION_TYPE")
    val optionType: String?,

    /**
     * 契約期間
     */
    @yHYNh_2(name = "PERIOD")
    val period: String?,

    /**
     * 販売価格情報
     */
    @yHYNh_2(name = "DISPLAY_PRICE_INFORMATION")
    val displayPriceInformation: DisplayPriceInformation?,

    /**
     * 内包オプション一覧
     */
    @yHYNh_2(name = "INCLUSION_OPTION_SERVICE_TYPE_LIST")
    val inclusionOptionServiceTypeList: InclusionOptionServiceTypeList?,

    /**
     * サブオプション情報一覧
     */
    @yHYNh_2(name = "SUB_OPTION_INFORMATION_LIST")
    val subOptionInformationList: SubOptionInformationList?,
)
