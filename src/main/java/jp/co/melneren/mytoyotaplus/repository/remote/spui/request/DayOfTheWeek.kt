/*
 * Weekday selection for a timer request. Moshi writes it as seven fields, Mon through Sun, each
 * holding 1 for a chosen day and 0 otherwise.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * The list constructor never leaves a field null. A null list sets all seven to 0, and repeats or
 * numbers outside 0..6 are ignored, so listOf(0, 3) gives sun = 1 and wed = 1.
 */
data class DayOfTheWeek(
    @Json(name = "Mon")
    val mon: Int? = null,
    @Json(name = "Tue")
    val tue: Int? = null,
    @Json(name = "Wed")
    val wed: Int? = null,
    @Json(name = "Thu")
    val thu: Int? = null,
    @Json(name = "Fri")
    val fri: Int? = null,
    @Json(name = "Sat")
    val sat: Int? = null,
    @Json(name = "Sun")
    val sun: Int? = null,
) {
    // Day numbers: 0 = Sunday, 1 = Monday ... 6 = Saturday
    constructor(list: List<Int>?) : this(
        mon = if (list?.contains(1) == true) 1 else 0,
        tue = if (list?.contains(2) == true) 1 else 0,
        wed = if (list?.contains(3) == true) 1 else 0,
        thu = if (list?.contains(4) == true) 1 else 0,
        fri = if (list?.contains(5) == true) 1 else 0,
        sat = if (list?.contains(6) == true) 1 else 0,
        sun = if (list?.contains(0) == true) 1 else 0,
    )
}
