package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * お相手さまのオプション契約情報
 */
data class OptionServiceInformation(
    /**
     * 契約日時
     */
    @Json(name = "CONTRACT_DATE_TIME")
    val contractDateTime: String?,

    /**
     * 自動継続タイプ
     */
    @Json(name = "AUTO_CONTINUATION_TYPE")
    val autoContinuationType: String?,

    /**
     * 契約開始日時
     */
    @Json(name = "CONTRACT_START_DATE_TIME")
    val contractStartDateTime: String?,

    /**
     * 契約終了日時
     */
    @Json(name = "CONTRACT_END_DATE_TIME")
    val contractEndDateTime: String?,

    /**
     * オプション名
     */
    @Json(name = "DISPLAY_PLAN_NAME")
    val displayPlanName: String?,

    /**
     * オプションタイプ
     */
    @Json(name = "OPTION_TYPE")
    val optionType: String?,

    /**
     * 契約期間
     */
    @Json(name = "PERIOD")
    val period: String?,

    /**
     * 販売価格情報
     */
    @Json(name = "DISPLAY_PRICE_INFORMATION")
    val displayPriceInformation: DisplayPriceInformation?,

    /**
     * 内包オプション一覧
     */
    @Json(name = "INCLUSION_OPTION_SERVICE_TYPE_LIST")
    val inclusionOptionServiceTypeList: InclusionOptionServiceTypeList?,

    /**
     * サブオプション情報一覧
     */
    @Json(name = "SUB_OPTION_INFORMATION_LIST")
    val subOptionInformationList: SubOptionInformationList?,
)
