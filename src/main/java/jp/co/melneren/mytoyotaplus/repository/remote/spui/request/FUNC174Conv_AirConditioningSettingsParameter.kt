package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * Every setting is nullable, so any heater or defogger entry may be absent. Each is keyed by its
 * `@Json`, not by the property name.
 */
data class FUNC174Conv_AirConditioningSettingsParameter(
    @Json(name = "FrontDriverSeatHeater")
    val frontDriverSeatHeater: Int?,

    @Json(name = "FrontPassengerSeatHeater")
    val frontPassengerSeatHeater: Int?,

    @Json(name = "RearDriverSeatHeater")
    val rearDriverSeatHeater: Int?,

    @Json(name = "RearPassengerSeatHeater")
    val rearPassengerSeatHeater: Int?,

    @Json(name = "SteeringHeater")
    val steeringHeater: Int?,

    @Json(name = "FrontDefogger")
    val frontDefogger: Int?,

    @Json(name = "RearDefogger")
    val rearDefogger: Int?,

    @Json(name = "MirrorHeater")
    val mirrorHeater: Int?
)
