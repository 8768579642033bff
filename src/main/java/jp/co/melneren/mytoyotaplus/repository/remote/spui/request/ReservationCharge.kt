/*
 * Moshi-mapped charge reservation with an optional charge type, week and start and end times.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * Start and end times default to empty StartTime and EndTime objects rather than null, so they
 * stay objects unless set to null explicitly.
 */
data class ReservationCharge(

    @Json(name = "ChargeType")
    val chargeType: Int? = null,

    @Json(name = "Week")
    val Week: Int? = null,

    @Json(name = "StartTime")
    val startTime: StartTime? = StartTime(),

    @Json(name = "EndTime")
    val endTime: EndTime? = EndTime(),
)
