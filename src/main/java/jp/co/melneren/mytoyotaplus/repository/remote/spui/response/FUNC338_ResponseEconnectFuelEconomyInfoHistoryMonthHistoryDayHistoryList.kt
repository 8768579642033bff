/*
 * Holds one day's entry in a month's history, binding its day, average fuel efficiency and mileage
 * from JSON as nullable strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC338_ResponseEconnectFuelEconomyInfoHistoryMonthHistoryDayHistoryList(
    @Json(name = "TargetDay")
    val targetDay: String?,
    @Json(name = "DayAverageFuelEfficiency")
    val dayAverageFuelEfficiency: String?,
    @Json(name = "DayMileage")
    val dayMileage: String?
)
