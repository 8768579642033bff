/*
 * Fetches the model-year URL for the currently selected car through the view model, and catches
 * and logs every throwable instead of rethrowing it.
 */
package app.confirmpin

import logging.AppLogger

class OnSupportAddressCoroutine(
    private val viewModel: ConfirmPinViewModel
) {
    suspend fun execute() {
        try {
            // When no car is selected, it returns without logging or fetching anything.
            val car = viewModel.dataRepository.getCurrentSelectedCar() ?: return
            AppLogger.errorLogger.log("onBtnSupportAddress car $car")
            viewModel.fetchDcmModelYearUrl(car.serviceName,car.relationId)
        } catch (t: Throwable) {
            AppLogger.errorLogger.logError(t)
        }
    }
}
