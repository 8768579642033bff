package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Each seat value is nullable on its own; a null value is not the same as zero, and other seats
 * may still be set.
 */
data class FUNC172Conv_VentilationParameter(
    @yHYNh_2(name = "FrontDriverSeatVentilation")
    val frontDriverSeatVentilation: Int?,
    @yHYNh_2(name = "FrontPassengerSeatVentilation")
    val frontPassengerSeatVentilation: Int?,
    @yHYNh_2(name = "RearDriverSeatVentilation")
    val rearDriverSeatVentilation: Int?,
    @yHYNh_2(name = "RearPassengerSeatVentilation")
    val rearPassengerSeatVentilation: Int?
)
