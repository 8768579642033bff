package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as JsonName

/**
 * JSON keys are capitalized as given by JsonName. Hours and minutes are not range-checked here.
 */
data class Onetime(
    @JsonName(name = "Date")
    val date: String,
    @JsonName(name = "Hours")
    val hours: Int,
    @JsonName(name = "Minutes")
    val minutes: Int,
    @JsonName(name = "AirConditioning")
    val airConditioning: AirConditioning?,
    @JsonName(name = "RealtimeStatus")
    val realtimeStatus: FUNC174_RealtimeStatus?,
)
