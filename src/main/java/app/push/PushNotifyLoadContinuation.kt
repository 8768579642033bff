package app.push

import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

suspend fun pushNotifyLoad(viewModel: RenveVexViewModel, expectedId: String) {
    // Every throwable except cancellation is logged and not rethrown, so the caller never sees a failure.
    try {
        val car = viewModel.dataRepository.getCurrentSelectedCar()
        // Reload only when the notification targets the currently selected car
        if (car != null && car.relationId == expectedId) {
            AppLogger.errorLogger.log("pushNotifyLoad response")
            viewModel.dataRepository.getVehicleInformation()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.errorLogger.logError(e)
    }
}
