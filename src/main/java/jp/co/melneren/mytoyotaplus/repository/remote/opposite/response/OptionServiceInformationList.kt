package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * お相手さまのオプション契約情報一覧
 */
data class OptionServiceInformationList(
    /**
     * お相手さまのオプション契約情報
     */
    @Json(name = "OPTION_SERVICE_INFORMATION")
    val optionServiceInformations: List<OptionServiceInformation>?
)
