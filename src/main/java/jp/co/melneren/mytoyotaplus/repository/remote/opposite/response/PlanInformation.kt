/*
 * Holds one plan entry decoded by Moshi, mapping three upper-case JSON keys to nullable strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class PlanInformation(
    @Json(name = "SERVICE_DETAIL_TYPE")
    val servicedetailtype: String?,
    @Json(name = "OPTION_SERVICE_TYPE")
    val optionservicetype: String?,
    @Json(name = "DISPLAY_PLAN_NAME")
    val displayplanname: String?,
)
