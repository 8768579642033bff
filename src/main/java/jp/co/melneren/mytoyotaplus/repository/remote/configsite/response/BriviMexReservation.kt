/*
 * Carries the single integer reservationNum, which Moshi decodes from the JSON key of the same
 * name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class BriviMexReservation(
    @Json(name = "reservationNum")
    val reservationNum: Int
)
