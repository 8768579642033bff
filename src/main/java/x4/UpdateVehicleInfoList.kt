package x4

import app.nav.mu01.VehicleListViewModel as MU01_10_VehicleListViewModel
import logging.AppLogger

suspend fun MU01_10_VehicleListViewModel.updateVehicleInfoList() {
    try {
        loading.value = true
        requestGetCarModelInfo()
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.logError(e)
    } finally {
        // Runs in finally, so loading is cleared even after a logged failure.
        loading.value = false
    }
}
