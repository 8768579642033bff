/*
 * Refreshes vehicle information only when the push notification's relationId matches the currently
 * selected car. Otherwise it does nothing, and any Throwable is logged rather than rethrown.
 */
package app.draletra

import logging.AppLogger

internal suspend fun pushNotifyLoad(viewModel: ZalraLioViewModel, relationId: String) {
    try {
        viewModel.dataRepository.getCurrentSelectedCar()
            ?.takeIf { it.relationId == relationId }
            ?.also { AppLogger.logger.log("pushNotifyLoad response") }
            ?.also { viewModel.dataRepository.getVehicleInformation(null, null) }
    } catch (e: Throwable) {
        AppLogger.logger.logError(e)
    }
}
