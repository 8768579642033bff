/*
 * Holds one month of fuel-efficiency history that Moshi binds from JSON keys such as TargetYear,
 * with every value a nullable string and a nullable list of day entries.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC338_ResponseEconnectFuelEconomyInfoHistoryMonthHistory(
    @Json(name = "TargetYear")
    val targetYear: String?,
    @Json(name = "TargetMonth")
    val targetMonth: String?,
    @Json(name = "MonthAverageFuelEfficiency")
    val monthAverageFuelEfficiency: String?,
    @Json(name = "DayHistoryList")
    val dayHistoryList: List<FUNC338_ResponseEconnectFuelEconomyInfoHistoryMonthHistoryDayHistoryList>?
)
