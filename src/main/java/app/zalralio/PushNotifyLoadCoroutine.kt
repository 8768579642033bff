package app.zalralio

import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioItemViewModel

suspend fun MU76_04_ZalraLioItemViewModel.pushNotifyLoad(targetCarId: String?) {
    try {
        val activeCar = dataRepository.activeCar
        // f2(null) runs only for the active car. A null targetCarId matches only a car whose
        // relationId is null.
        if (activeCar != null && activeCar.relationId == targetCarId) {
            AppLogger.debug("pushNotifyLoad response")
            dataRepository.f2(null)
        }
    } catch (exception: Throwable) {
        AppLogger.logError(exception)
    }
}
