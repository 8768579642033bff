/*
 * Timer body nested under Detail in a charging timer request, with a Moshi name for each field.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * The stop time uses the EndTime type but is written under the JSON name StopTime.
 */
data class Detail(
    @Json(name = "Sw")
    val sw: Int? = null,
    @Json(name = "DayOfTheWeek")
    val dayOfTheWeek: DayOfTheWeek? = null,
    @Json(name = "StartTime")
    val startTime: StartTime? = null,
    @Json(name = "StopTime")
    val stopTime: EndTime? = null,
)
