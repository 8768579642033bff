/*
 * Refreshes car model info while loading is shown; failures are logged and loading is cleared in
 * finally.
 */
package x4

import app.nav.mu01.VehicleListViewModel
import logging.AppLogger

suspend fun VehicleListViewModel.updateVehicleInfoList() {
    try {
        loading.value = true
        requestGetCarModelInfo()
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.logError(e)
    } finally {
        loading.value = false
    }
}
