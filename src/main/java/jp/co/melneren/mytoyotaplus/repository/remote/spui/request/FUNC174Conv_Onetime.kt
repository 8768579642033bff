/*
 * One date string plus integer hours and minutes, written under the Date, Hours and Minutes keys.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_Onetime(
    @Json(name = "Date")
    val date: String,

    @Json(name = "Hours")
    val hours: Int,

    @Json(name = "Minutes")
    val minutes: Int
)
