/*
 * Maps optional Count and Interval integers, where absent or null keys become null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_RealtimeStatusSetting(
    @Json(name = "Count") val count: Int?,
    @Json(name = "Interval") val interval: Int?
)
