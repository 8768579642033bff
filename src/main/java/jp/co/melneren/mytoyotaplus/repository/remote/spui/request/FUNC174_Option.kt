package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * Every item defaults to null, so callers name only the items they set and the others stay null.
 */
data class FUNC174_Option(
    @yHYNh_2(name = "FrontDefogger") val frontDefogger: Int? = null,
    @yHYNh_2(name = "RearDefogger") val rearDefogger: Int? = null,
    @yHYNh_2(name = "MirrorHeater") val mirrorHeater: Int? = null,
    @yHYNh_2(name = "FrontDriverSeatHeater") val frontDriverSeatHeater: Int? = null,
    @yHYNh_2(name = "FrontPassengerSeatHeater") val frontPassengerSeatHeater: Int? = null,
    @yHYNh_2(name = "RearDriverSeatHeater") val rearDriverSeatHeater: Int? = null,
    @yHYNh_2(name = "RearPassengerSeatHeater") val rearPassengerSeatHeater: Int? = null,
    @yHYNh_2(name = "SteeringHeater") val steeringHeater: Int? = null
)
