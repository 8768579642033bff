/*
 * Holds the toyotaGateUrl and lexusGateUrl JSON values; either may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class Gate(
    @Json(name = "toyotaGateUrl") val toyotaGateUrl: String?,
    @Json(name = "lexusGateUrl") val lexusGateUrl: String?
)
