/*
 * Carries three integer values from JSON; each @Json key equals its property name, so a property
 * rename leaves the JSON mapping intact.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class ExternalParameter(
    @Json(name = "backgroundAbandonedTime_minute") val backgroundAbandonedTime_minute: Int,
    @Json(name = "corporationLimitFirstReadsNumber") val corporationLimitFirstReadsNumber: Int,
    @Json(name = "corporationLimitAdditionalReadsNumber") val corporationLimitAdditionalReadsNumber: Int
)
