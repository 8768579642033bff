package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * All values are kept as text, and any of them, including the day list, may be null.
 */
data class FUNC338_ResponseEconnectFuelEconomyInfoHistoryMonthHistory(
    @JsonName(name = "TargetYear")
    val targetYear: String?,
    @JsonName(name = "TargetMonth")
    val targetMonth: String?,
    @JsonName(name = "MonthAverageFuelEfficiency")
    val monthAverageFuelEfficiency: String?,
    @JsonName(name = "DayHistoryList")
    val dayHistoryList: List<FUNC338_ResponseEconnectFuelEconomyInfoHistoryMonthHistoryDayHistoryList>?
)
