/*
 * Saves a reservation through the view model while reporting progress. loading is posted true
 * first and posted false in finally on every exit. isSaved is posted true only when
 * updateReservation returns non-null. If anything is thrown, it is logged and isSaved is not
 * posted.
 */
package app.aircon

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import logging.AppLogger

suspend fun onSettingSendContinuation(
    setting: AirConditionerSetting,
    enable: AirConditionerEnable,
    viewModel: AirConditionerReservationViewModel,
) {
    try {
        viewModel.loading.postValue(true)
        viewModel.isSaved.postValue(viewModel.updateReservation(setting, enable) != null)
    } catch (e: Throwable) {
        AppLogger.e("onSettingSend error $e")
    } finally {
        viewModel.loading.postValue(false)
    }
}
