/*
 * Climate options serialized by Moshi, with each option set to 1 for on, 0 for off, or null. The
 * secondary constructor builds these values from a UI setting and the matching enable flags.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting

import com.squareup.moshi.Json

data class Option(
    @Json(name = "FrontDefogger")
    val frontDefogger: Int? = null,
    @Json(name = "RearDefogger")
    val rearDefogger: Int? = null,
    @Json(name = "MirrorHeater")
    val mirrorHeater: Int? = null,
    @Json(name = "FrontDriverSeatHeater")
    val frontDriverSeatHeater: Int? = null,
    @Json(name = "FrontPassengerSeatHeater")
    val frontPassengerSeatHeater: Int? = null,
    @Json(name = "RearDriverSeatHeater")
    val rearDriverSeatHeater: Int? = null,
    @Json(name = "RearPassengerSeatHeater")
    val rearPassengerSeatHeater: Int? = null,
    @Json(name = "SteeringHeater")
    val steeringHeater: Int? = null
) {
    /**
     * An option is null when its enable flag is false, and otherwise 1 or 0 from the setting. For
     * example, with enableFrontDrivingSeatHeaterStatus true and frontDriverSeatHeater false, the
     * result is 0. The front defogger also needs frontDefoggerAvailable, so when that is false it
     * stays null even if enabled.
     */
    constructor(setting: AirConditionerSetting, enable: AirConditionerEnable): this(
        frontDefogger = if (setting.frontDefoggerAvailable && enable.enableFrontDefoggerStatus) {
            if (setting.frontDefogger) 1 else 0
        } else null,
        rearDefogger = if (enable.enableRearDefoggerStatus) {
            if (setting.rearDefogger) 1 else 0
        } else null,
        mirrorHeater = null,
        frontDriverSeatHeater = if (enable.enableFrontDrivingSeatHeaterStatus) {
            if (setting.frontDriverSeatHeater) 1 else 0
        } else null,
        frontPassengerSeatHeater = if (enable.enableFrontPassengerSeatHeaterStatus) {
            if (setting.frontPassengerSeatHeater) 1 else 0
        } else null,
        rearDriverSeatHeater = if (enable.enableRearSeatHeaterStatus) {
            if (setting.rearSeatHeater) 1 else 0
        } else null,
        rearPassengerSeatHeater = if (enable.enableRearSeatHeaterStatus) {
            if (setting.rearSeatHeater) 1 else 0
        } else null,
        steeringHeater = if (enable.enableSteeringHeaterStatus) {
            if (setting.steeringHeater) 1 else 0
        } else null
    )
}
