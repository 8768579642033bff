/*
 * Wraps the PLAN_INFORMATION array of plan entries in a nullable list.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class PlanInformationList(
    @Json(name = "PLAN_INFORMATION")
    val planInformationList: List<PlanInformation>?
)
