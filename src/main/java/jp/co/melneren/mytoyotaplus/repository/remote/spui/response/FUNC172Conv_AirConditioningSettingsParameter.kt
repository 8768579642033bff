/*
 * Holds one Int? for each heater and defogger key of an air-conditioning settings JSON object,
 * matching each capitalized key through Moshi's @Json name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Every property is nullable, so an absent or null key yields null instead of failing the parse.
 */
data class FUNC172Conv_AirConditioningSettingsParameter(
    @Json(name = "FrontDriverSeatHeater") val frontDriverSeatHeater: Int?,
    @Json(name = "FrontPassengerSeatHeater") val frontPassengerSeatHeater: Int?,
    @Json(name = "RearDriverSeatHeater") val rearDriverSeatHeater: Int?,
    @Json(name = "RearPassengerSeatHeater") val rearPassengerSeatHeater: Int?,
    @Json(name = "SteeringHeater") val steeringHeater: Int?,
    @Json(name = "FrontDefogger") val frontDefogger: Int?,
    @Json(name = "RearDefogger") val rearDefogger: Int?,
    @Json(name = "MirrorHeater") val mirrorHeater: Int?
)
