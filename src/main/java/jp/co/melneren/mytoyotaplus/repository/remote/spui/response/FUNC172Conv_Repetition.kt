/*
 * Maps a repeating entry: a Week integer list plus Hours and Minutes, all required.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_Repetition(
    @Json(name = "Week") val week: List<Int>,
    @Json(name = "Hours") val hours: Int,
    @Json(name = "Minutes") val minutes: Int
)
