package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as JsonFieldName

/**
 * stopTime has type EndTime but is written under the key StopTime.
 */
data class Detail(
    @JsonFieldName(name = "Sw")
    val sw: Int? = null,
    @JsonFieldName(name = "DayOfTheWeek")
    val dayOfTheWeek: DayOfTheWeek? = null,
    @JsonFieldName(name = "StartTime")
    val startTime: StartTime? = null,
    @JsonFieldName(name = "StopTime")
    val stopTime: EndTime? = null,
)
