package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * ReturnCode is required, but the reservation list may be null, which callers must handle apart
 * from an empty list.
 */
data class FUNC172Conv_ResponseOpeEConacReservationGet(
    @yHYNh_2(name = "ReturnCode")
    val returnCode: String,

    @yHYNh_2(name = "AirConditioningReservation")
    val airConditioningReservation: List<FUNC172Conv_AirConditioningReservation>?
)
