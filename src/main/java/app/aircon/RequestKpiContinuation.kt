/*
 * Builds an analytics bundle that describes an air-conditioner reservation and sends it as the
 * "aircondition_reserve" event. A base bundle from BundleFactory gets a common entry with
 * temperature and start hour. Defogger, heater and ventilation entries are added only for features
 * the enable value reports, with each flag written as 1 or 0. A schedule entry is then built from
 * the active flag and the selected weekdays. Finally the bundle passes through the screen's custom
 * event parameters and is sent with the view model's menuEvent.
 */
package app.aircon

import analytics.AnalyticsEventParameter
import app.main.BundleFactory
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun requestKpiContinuation(
    value: Any?,
    setting: AirConditionerSetting,
    enable: AirConditionerEnable,
    viewModel: AirConditionerReservationViewModel,
) {
    val bundle = BundleFactory.create(value)
    bundle.putString(
        "aircondition_setting_common",
        "temperature:${setting.temperature.toInt()}, startup_time:${setting.hour}"
    )
    // For example, a front defogger that is on with the rear one off gives "front:1, rear:0".
    if (enable.enableDefogger()) {
        bundle.putString(
            "aircondition_setting_defro",
            "front:${if (setting.frontDefogger) 1 else 0}, rear:${if (setting.rearDefogger) 1 else 0}"
        )
    }
    if (enable.enableHeater()) {
        bundle.putString(
            "aircondition_setting_heater",
            "driver:${if (setting.frontDriverSeatHeater) 1 else 0}, passenger:${if (setting.frontPassengerSeatHeater) 1 else 0}, back:${if (setting.rearSeatHeater) 1 else 0}, steering:${if (setting.steeringHeater) 1 else 0}"
        )
    }
    if (enable.enableVentilation()) {
        bundle.putString(
            "aircondition_setting_ventilation",
            "driver:${if (setting.frontDriverSeatVentilation) 1 else 0}, passenger:${if (setting.frontPassengerSeatVentilation) 1 else 0}, back:${if (setting.rearSeatVentilation) 1 else 0}"
        )
    }
    // days holds 1-based indexes into weekDays
    val weekAlarms = setting.days.map {
        // A day of 0, or one larger than the size of weekDays, throws an index error here.
        setting.weekDays[it.dec()]
    }
    val weekAlarm = weekAlarms.joinToString(",")

    // The reservation's on/off state (active switch)
    val onOff = if (setting.isActive) "1" else "0"
    // The repeat flag is 1 exactly when weekdays follow. For example, an active reservation
    // repeated on ["mon","tue"] gives "1:1:mon,tue".
    val scheduleSettings = listOf(onOff, if (weekAlarms.isNotEmpty()) "1" else "0", weekAlarm).joinToString(":")
    // The value is stored with a leading space, so an inactive reservation with no days gives "
    // 0:0:".
    bundle.putString("aircondition_setting_schedule", " $scheduleSettings")
    val parameter =
        AnalyticsEventParameter(ScreenType.Screen_75_08, viewModel.dataRepository)
    EventSender.send(
        "aircondition_reserve",
        parameter.getCustomEventParameter(bundle),
        viewModel.menuEvent
    )
}
