package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * Both fields default to null; StartTime() is ReservationCharge's startTime default.
 */
data class StartTime(

    @FieldName(name = "Hour")
    val hour: Int? = null,

    @FieldName(name = "Minute")
    val minute: Int? = null,
)
