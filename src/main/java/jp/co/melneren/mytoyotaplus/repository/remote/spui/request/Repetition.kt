package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * week, hours and minutes have no defaults; week's list elements may be null.
 */
data class Repetition(

    @FieldName(name = "Week")
    val week: List<Int?>,

    @FieldName(name = "Hours")
    val hours: Int,

    @FieldName(name = "Minutes")
    val minutes: Int,

    @FieldName(name = "AirConditioning")
    val airConditioning: AirConditioning? = null,

    @FieldName(name = "RealtimeStatus")
    val realtimeStatus: FUNC174_RealtimeStatus? = null,
)
