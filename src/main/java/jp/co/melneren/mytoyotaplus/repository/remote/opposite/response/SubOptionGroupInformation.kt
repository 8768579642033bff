/*
 * Decodes one group entry whose single, nullable content is the plan-list object read from
 * PLAN_INFORMATION_LIST.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class SubOptionGroupInformation(
    @Json(name = "PLAN_INFORMATION_LIST")
    val planInformationList: SubPlanInformationList?
)
