package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * startTime and endTime default to empty objects, not null like the other fields.
 */
data class ReservationCharge(

    @FieldName(name = "ChargeType")
    val chargeType: Int? = null,

    @FieldName(name = "Week")
    val Week: Int? = null,

    @FieldName(name = "StartTime")
    val startTime: StartTime? = StartTime(),

    @FieldName(name = "EndTime")
    val endTime: EndTime? = EndTime(),
)
