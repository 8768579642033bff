package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Onetime and Repetition are both nullable, and nothing here requires exactly one of them.
 */
data class FUNC172_AirConditioningReservation(
    @yHYNh_2(name = "ReservationNo")
    val reservationNo: Int,

    @yHYNh_2(name = "ActiveStatus")
    val activeStatus: Int,

    @yHYNh_2(name = "Onetime")
    val onetime: FUNC172_Onetime?,

    @yHYNh_2(name = "Repetition")
    val repetition: FUNC172_Repetition?
)
