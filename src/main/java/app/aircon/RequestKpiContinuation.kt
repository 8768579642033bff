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
    val bundle = BundleFactory.createBundleFrom(value)
    bundle.putString(
        "aircondition_setting_common",
        "temperature:${setting.temperature.toInt()}, startup_time:${setting.time.hour}"
    )
    // Each group key is added only when enable reports that feature. Each flag is sent as 1 or 0.
    if (enable.enableDefogger()) {
        bundle.putString(
            "aircondition_setting_defro",
            "front:${if (setting.defrostFront) 1 else 0}, rear:${if (setting.defrostRear) 1 else 0}"
        )
    }
    if (enable.enableHeater()) {
        bundle.putString(
            "aircondition_setting_heater",
            "driver:${if (setting.heatSeatLeft) 1 else 0}, passenger:${if (setting.heatSeatRight) 1 else 0}, back:${if (setting.heatSeat2ndLeft) 1 else 0}, steering:${if (setting.steeringHeat) 1 else 0}"
        )
    }
    if (enable.enableVentilation()) {
        bundle.putString(
            "aircondition_setting_ventilation",
            "driver:${if (setting.ventilationSeatLeft) 1 else 0}, passenger:${if (setting.ventilationSeatRight) 1 else 0}, back:${if (setting.ventilationSeat2nd) 1 else 0}"
        )
    }
    // weekAlarm holds 1-based indexes into weekAlarm本体
    val weekAlarms = setting.weekAlarm.map {
        // An index of 0 or beyond the list size throws IndexOutOfBoundsException here, and it is
        // not caught.
        setting.weekAlarm本体[it.dec()]
    }
    val weekAlarm = weekAlarms.joinToString(",")

    val onOff = if (setting.weekAlarm.isNotEmpty()) {
        "${setting.id}${setting.text7}${setting.healingOn}${setting.altairOn}${setting.altairHeaterMode}"
    } else {
        "${setting.altairOn}${setting.altairHeaterMode}"
    }
    // map keeps the size, so the flag always agrees with which onOff form was chosen. For example,
    // onOff "X" with ["a","b"] gives "X:1:a,b".
    val scheduleSettings = listOf(onOff, if (weekAlarms.isNotEmpty()) "1" else "0", weekAlarm).joinToString(":")
    bundle.putString("aircondition_setting_schedule", " $scheduleSettings")
    val parameter =
        AnalyticsEventParameter(ScreenType.Screen_75_08, viewModel.dataRepository)
    EventSender.sendEvent(
        "aircondition_reserve",
        parameter.getCustomEventParameter(bundle),
        viewModel.dialogEvAndroid
    )
}
