package x4

import logging.AppLogger

suspend fun MU01_10_VehicleListViewModel.displayInit() {
    // A throw in any step skips the later steps, but the finally block still clears loading.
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
