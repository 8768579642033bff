/*
 * Holds a one-time reservation: Date as a string, Hours and Minutes as integers, and nullable
 * AirConditioning and RealtimeStatus objects.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172_Onetime(
    @Json(name = "Date")
    val date: String,

    @Json(name = "Hours")
    val hours: Int,

    @Json(name = "Minutes")
    val minutes: Int,

    @Json(name = "AirConditioning")
    val airConditioning: FUNC172_AirConditioning?,

    @Json(name = "RealtimeStatus")
    val realtimeStatus: FUNC172_RealtimeStatus?
)
