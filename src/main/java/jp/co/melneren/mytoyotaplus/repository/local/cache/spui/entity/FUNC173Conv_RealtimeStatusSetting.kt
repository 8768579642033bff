/*
 * Holds a nullable count and interval read from the JSON keys Count and Interval.
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity

import com.squareup.moshi.Json

data class FUNC173Conv_RealtimeStatusSetting(

    @Json(name = "Count")
    val count: Int?,

    @Json(name = "Interval")
    val interval: Int?
)
