package app.zenrora

import logging.AppLogger

// MU71_03's authResult observer (CyreBexStateObserver kind 1) launches this on Dispatchers.IO, so the LiveData are posted.
internal suspend fun CyreBexViewModel.sendRemoteControl() {
    try {
        AppLogger.debug("sendRemoteControl start")
        loading.postValue(true)
        
        val remoteControlResponse = requestRemoteControl()
        AppLogger.debug("sendRemoteControl response ${remoteControlResponse}")
        // Only result "0" sets loadingEvent; other results and a null response leave it unchanged.
        if (remoteControlResponse?.apiResponse?.apml?.apRes?.result == "0") {
            loadingEvent.postValue(true)
        }
    } catch (e: Throwable) {
        // Errors are only logged; no error state is shown.
        AppLogger.debug("sendRemoteControl error ${e}")
    } finally {
        loading.postValue(false)
    }
}
