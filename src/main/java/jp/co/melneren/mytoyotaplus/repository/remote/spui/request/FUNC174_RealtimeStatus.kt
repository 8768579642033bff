/*
 * Moshi request model pairing a required Count and Interval under capitalized keys.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174_RealtimeStatus(
    @Json(name = "Count") val count: Int,
    @Json(name = "Interval") val interval: Int
)
