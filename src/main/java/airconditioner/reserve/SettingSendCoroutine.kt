/*
 * Sends an updated reservation setting and rolls it back if the reply is missing, has a return
 * code other than "000000", or the call throws. Rolling back means calling reset on the setting
 * and posting it to deleteEvent. loading is set while the request runs and is cleared in the outer
 * finally.
 */
package airconditioner.reserve

import app.aircon.AirConditionerReservationViewModel

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import logging.AppLogger

suspend fun AirConditionerReservationViewModel.onSettingSend(setting: AirConditionerSetting) {
    AppLogger.logger.debug("onSettingSend start $setting")
    try {
        loading.value = true
        val response = requestAirConReserveUpdate(setting)
        // "000000" is the success return code; anything else rolls the setting back
        if (response == null || response.returnCode != "000000") {
            setting.reset()
            deleteEvent.value = setting
        }
    } catch (e: Throwable) {
        // The inner finally runs the reset and the deleteEvent post even if logging itself throws.
        try {
            AppLogger.logger.error("onSettingSend error $e")
        } finally {
            setting.reset()
            deleteEvent.value = setting
        }
    } finally {
        loading.value = false
    }
    AppLogger.logger.debug("onSettingSend end")
}
