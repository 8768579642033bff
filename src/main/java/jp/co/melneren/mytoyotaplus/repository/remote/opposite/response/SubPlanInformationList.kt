package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * サブ契約リスト
 *
 * @property subOptionGroupInformationList サブ契約情報のリスト
 */
data class SubPlanInformationList(
    @Json(name = "PLAN_INFORMATION")
    val subOptionGroupInformationList: List<SubPlanInformation>?
)
