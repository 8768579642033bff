/*
 * Moshi decodes a whole travel history here, nesting year, month, day and trip lists alongside
 * predate and postdate strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * The month and day lists are non-nullable, while year, trip, predate and postdate may be null.
 */
data class FUNC402_JalriTix(
    @Json(name = "year")
    val year: List<FUNC402_JalriTixYear>?,
    @Json(name = "month")
    val month: List<FUNC402_JalriTixMonth>,
    @Json(name = "day")
    val day: List<FUNC402_JalriTixDay>,
    @Json(name = "predate")
    val predate: String?,
    @Json(name = "postdate")
    val postdate: String?,
    @Json(name = "trip")
    val trip: List<FUNC402_JalriTixTrip>?,
)
