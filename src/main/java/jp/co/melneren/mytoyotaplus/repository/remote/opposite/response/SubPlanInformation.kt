package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 *
 * サブ契約リスト.サブ契約情報
 *
 * @property serviceDetailType サービス詳細種別
 * @property optionServiceType オプション種別
 */
data class SubPlanInformation(
    @Json(name = "SERVICE_DETAIL_TYPE")
    val serviceDetailType: String?,

    @Json(name = "OPTION_SERVICE_TYPE")
    val optionServiceType: String?
)
