/*
 * Binds one reservation's integer ReservationNo and ActiveStatus plus nullable Onetime and
 * Repetition objects, so either schedule form may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172_AirConditioningReservation(
    @Json(name = "ReservationNo")
    val reservationNo: Int,

    @Json(name = "ActiveStatus")
    val activeStatus: Int,

    @Json(name = "Onetime")
    val onetime: FUNC172_Onetime?,

    @Json(name = "Repetition")
    val repetition: FUNC172_Repetition?
)
