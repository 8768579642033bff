package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * The year, month and day lists and both dates may be null. Only trip is non-nullable, though it
 * may be empty.
 */
data class FUNC403_JalriTix(
    @JsonName(name = "year")
    val year: List<FUNC403_JalriTixYear>?,
    @JsonName(name = "month")
    val month: List<FUNC403_JalriTixMonth>?,
    @JsonName(name = "day")
    val day: List<FUNC403_JalriTixDay>?,
    @JsonName(name = "predate")
    val predate: String?,
    @JsonName(name = "postdate")
    val postdate: String?,
    @JsonName(name = "trip")
    val trip: List<FUNC403_JalriTixTrip>)
