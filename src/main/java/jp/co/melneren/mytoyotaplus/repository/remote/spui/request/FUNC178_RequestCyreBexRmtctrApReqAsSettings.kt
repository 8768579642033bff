package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AsIndicate

/**
 * FUNC178 air conditioning details (as_settings) of an integrated air conditioner start. Every value
 * is a string and a null one is left out of the request (app.shape.RemoteControlXmlWriter writes
 * them as as_indicate, as_scale, as_temperature, as_front-dseat, ... in this order).
 */
data class FUNC178_RequestCyreBexRmtctrApReqAsSettings(
    /** string_0_1 how the temperature is set: AsIndicate code ("0" set temperature, "1" max cold, "2" max hot, ...) */
    val asIndicate: String? = null,
    /** the unit of [asTemperature] ("C" / "F"); only with a set temperature */
    val asScale: String? = null,
    /** the set temperature in whole degrees; only with a set temperature */
    val asTemperature: String? = null,
    /** driver seat heater "0": OFF, "1": ON */
    val asFrontDseat: String? = null,
    /** front passenger seat heater "0": OFF, "1": ON */
    val asFrontPseat: String? = null,
    /** rear seat heater (driver side) "0": OFF, "1": ON */
    val asRearFseat: String? = null,
    /** rear seat heater (passenger side) "0": OFF, "1": ON */
    val asRearPseat: String? = null,
    /** steering heater "0": OFF, "1": ON */
    val asSteering: String? = null,
    /** front defogger "0": OFF, "1": ON */
    val asFrontFefogger: String? = null,
    /** rear defogger "0": OFF, "1": ON */
    val asRearFefogger: String? = null,
    /** mirror heater "0": OFF, "1": ON */
    val asMirror: String? = null,
) {
    /**
     * The details of [setting] as the integrated air conditioner takes them, in the same way as its
     * reservation (FUNC174Conv): the temperature with its unit only when it is set ([AsIndicate.TempSetting]),
     * each heater and defogger "1"/"0" only when the car has it ([enable]; null otherwise, so it is not
     * sent), the front defogger only while the air conditioner blows. The settings hold no mirror
     * heater, so it is not sent.
     */
    constructor(
        setting: AirConditionerSetting,
        enable: AirConditionerEnable,
        asIndicate: AsIndicate
    ) : this(
        asIndicate = asIndicate.code.toString(),
        asScale = if (asIndicate == AsIndicate.TempSetting) setting.temperatureType.label else null,
        asTemperature = if (asIndicate == AsIndicate.TempSetting) setting.temperature.toInt().toString() else null,
        asFrontDseat = if (enable.enableFrontDrivingSeatHeaterStatus) onOff(setting.frontDriverSeatHeater) else null,
        asFrontPseat = if (enable.enableFrontPassengerSeatHeaterStatus) onOff(setting.frontPassengerSeatHeater) else null,
        asRearFseat = if (enable.enableRearSeatHeaterStatus) onOff(setting.rearSeatHeater) else null,
        asRearPseat = if (enable.enableRearSeatHeaterStatus) onOff(setting.rearSeatHeater) else null,
        asSteering = if (enable.enableSteeringHeaterStatus) onOff(setting.steeringHeater) else null,
        asFrontFefogger = if (setting.optionEnabled && enable.enableFrontDefoggerStatus) onOff(setting.frontDefogger) else null,
        asRearFefogger = if (enable.enableRearDefoggerStatus) onOff(setting.rearDefogger) else null,
        asMirror = null,
    )

    private companion object {
        fun onOff(on: Boolean): String = if (on) "1" else "0"
    }
}
