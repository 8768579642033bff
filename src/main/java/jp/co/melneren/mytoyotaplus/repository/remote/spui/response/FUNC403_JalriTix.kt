/*
 * Moshi-parsed container grouping year, month and day lists with trips and two date strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Only trip is non-nullable; the other three lists and both date strings may be null.
 */
data class FUNC403_JalriTix(
    @Json(name = "year")
    val year: List<FUNC403_JalriTixYear>?,
    @Json(name = "month")
    val month: List<FUNC403_JalriTixMonth>?,
    @Json(name = "day")
    val day: List<FUNC403_JalriTixDay>?,
    @Json(name = "predate")
    val predate: String?,
    @Json(name = "postdate")
    val postdate: String?,
    @Json(name = "trip")
    val trip: List<FUNC403_JalriTixTrip>)
