package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * JSON keys are capitalized as given by @Json. Hours and minutes are not range-checked here.
 */
data class Onetime(
    @Json(name = "Date")
    val date: String,
    @Json(name = "Hours")
    val hours: Int,
    @Json(name = "Minutes")
    val minutes: Int,
    @Json(name = "AirConditioning")
    val airConditioning: AirConditioning?,
    @Json(name = "RealtimeStatus")
    val realtimeStatus: FUNC174_RealtimeStatus?,
)
