/*
 * Moshi-mapped schedule entry holding a week list, hours and minutes, plus optional
 * air-conditioning and realtime-status payloads.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * Entries of week may be null, while hours and minutes must always be given.
 */
data class Repetition(

    @Json(name = "Week")
    val week: List<Int?>,

    @Json(name = "Hours")
    val hours: Int,

    @Json(name = "Minutes")
    val minutes: Int,

    @Json(name = "AirConditioning")
    val airConditioning: AirConditioning? = null,

    @Json(name = "RealtimeStatus")
    val realtimeStatus: FUNC174_RealtimeStatus? = null,
)
