package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Holds exactly one FUNC403_JalriTix under jalriTix, and it is never null.
 */
data class FUNC403_ResponseGetJalriTixTrip (
    @Json(name = "jalriTix")
    val jalriTix: FUNC403_JalriTix
)
