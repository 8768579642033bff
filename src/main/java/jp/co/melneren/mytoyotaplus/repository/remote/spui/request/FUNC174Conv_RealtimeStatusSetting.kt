/*
 * Moshi-mapped Count and Interval pair; both are nullable but neither has a default, so every
 * caller passes each one.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_RealtimeStatusSetting(
    @Json(name = "Count")
    val count: Int?,
    @Json(name = "Interval")
    val interval: Int?
)
