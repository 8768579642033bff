/*
 * Builds an analytics bundle from an air conditioner setting and sends it as the
 * "aircondition_start" event. The temperature and timer entry is added unconditionally, while the
 * defogger, heater and ventilation entries are added only when the matching enable check passes.
 * Each boolean is written as 1 or 0. The bundle then goes through AnalyticsEventParameter for
 * Screen_75_10 before EventSender dispatches it.
 */
package app.seltador

import analytics.AnalyticsEventParameter
import app.main.BundleFactory
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.util.ScreenType

internal suspend fun AirConditionerViewModel.kpiRequestCoroutine(setting: AirConditionerSetting, enable: AirConditionerEnable) {
    BundleFactory.create(Unit).also {
        it.putString(
            "aircondition_setting_common",
            "temperature:${setting.temperature.toInt()}, startup_time:${setting.timer.value}"
        )
        if (enable.enableDefogger())
            it.putString(
                "aircondition_setting_defro",
                "front:${if (setting.frontDefogger) 1 else 0}, rear:${if (setting.rearDefogger) 1 else 0}"
            )
        if (enable.enableHeater())
            // With the driver and steering heaters on and the others off, this writes "driver:1,
            // passenger:0, back:0, steering:1".
            it.putString(
                "aircondition_setting_heater",
                "driver:${if (setting.frontDriverSeatHeater) 1 else 0}, passenger:${if (setting.frontPassengerSeatHeater) 1 else 0}, back:${if (setting.rearSeatHeater) 1 else 0}, steering:${if (setting.steeringHeater) 1 else 0}"
            )
        if (enable.enableVentilation())
            it.putString(
                "aircondition_setting_ventilation",
                "driver:${if (setting.frontDriverSeatVentilation) 1 else 0}, passenger:${if (setting.frontPassengerSeatVentilation) 1 else 0}, back:${if (setting.rearSeatVentilation) 1 else 0}"
            )
    }.run {
        val param = AnalyticsEventParameter(ScreenType.Screen_75_10, repository)
        // The settings bundle built above is the input here, so keys added to it flow into the
        // sent event bundle.
        val eventBundle = param.getCustomEventParameter(this)
        EventSender.send("aircondition_start", eventBundle, requestBundleEvent)
    }
}
