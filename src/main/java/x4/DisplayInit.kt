/*
 * Loads the vehicle list screen in four steps. An exception skips the remaining steps and is
 * logged, and finally always clears loading.
 */
package x4

import app.nav.mu01.VehicleListViewModel
import logging.AppLogger

suspend fun VehicleListViewModel.displayInit() {
    try {
        loading.value = true

        updateUserProfileName()

        setVehicleInfoList()

        checkUserProfile()

        requestGetCarModelInfo()

    } catch (e: Throwable) {
        AppLogger.ErrorLogger.logError(e)
    } finally {
        loading.value = false
    }
}
