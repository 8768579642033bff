/*
 * Moshi-mapped repeating schedule: a Week list of integers plus Hours and Minutes, all non-null
 * and required.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_Repetition(
    @Json(name = "Week")
    val week: List<Int>,
    @Json(name = "Hours")
    val hours: Int,
    @Json(name = "Minutes")
    val minutes: Int
)
