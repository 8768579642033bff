/*
 * Moshi request model for eight heater and defogger options, each an optional Int under its
 * capitalized @Json key. Every property defaults to null, so callers set only the options they
 * need, and Moshi's default adapters leave null values out unless serializeNulls is enabled.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174_Option(
    @Json(name = "FrontDefogger") val frontDefogger: Int? = null,
    @Json(name = "RearDefogger") val rearDefogger: Int? = null,
    @Json(name = "MirrorHeater") val mirrorHeater: Int? = null,
    @Json(name = "FrontDriverSeatHeater") val frontDriverSeatHeater: Int? = null,
    @Json(name = "FrontPassengerSeatHeater") val frontPassengerSeatHeater: Int? = null,
    @Json(name = "RearDriverSeatHeater") val rearDriverSeatHeater: Int? = null,
    @Json(name = "RearPassengerSeatHeater") val rearPassengerSeatHeater: Int? = null,
    @Json(name = "SteeringHeater") val steeringHeater: Int? = null
)
