package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Each day's figures are strings and may be null; convert them before doing arithmetic.
 */
data class FUNC338_ResponseEconnectFuelEconomyInfoHistoryMonthHistoryDayHistoryList(
    @JsonName(name = "TargetDay")
    val targetDay: String?,
    @JsonName(name = "DayAverageFuelEfficiency")
    val dayAverageFuelEfficiency: String?,
    @JsonName(name = "DayMileage")
    val dayMileage: String?
)
