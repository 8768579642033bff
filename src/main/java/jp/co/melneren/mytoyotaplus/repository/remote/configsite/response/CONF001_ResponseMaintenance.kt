/*
 * Response wrapper whose only field is the Maintenance object read from key maintenance.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

@Json(name = "maintenance")
data class CONF001_ResponseMaintenance(
    @Json(name = "maintenance")
    val maintenance: Maintenance
)
