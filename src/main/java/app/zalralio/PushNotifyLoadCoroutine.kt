package app.zalralio

import logging.AppLogger
import app.zalralio.MU76_04_ZalraLioItemViewModel

suspend fun MU76_04_ZalraLioItemViewModel.pushNotifyLoad(targetCarId: String?) {
    try {
        val activeCar = dataRepository.getCurrentSelectedCar()
        // The BF003 reload runs only for the active car. A null targetCarId matches only a car whose
        // relationId is null.
        if (activeCar != null && activeCar.relationId == targetCarId) {
            AppLogger.debug("pushNotifyLoad response")
            dataRepository.getVehicleInformation(null)
        }
    } catch (exception: Throwable) {
        AppLogger.logError(exception)
    }
}
