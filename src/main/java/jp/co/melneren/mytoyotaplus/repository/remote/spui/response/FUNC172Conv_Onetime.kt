/*
 * Maps a Date string with Hours and Minutes integers, all three keys required.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_Onetime(
    @Json(name = "Date") val date: String,
    @Json(name = "Hours") val hours: Int,
    @Json(name = "Minutes") val minutes: Int
)
