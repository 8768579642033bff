package app.zenrora

import app.zenrora.CyreBexViewModel as MU71_03_CyreBexStateDetailViewModel
import logging.AppLogger

internal suspend fun MU71_03_CyreBexStateDetailViewModel.sendRemoteControl() {
    try {
        AppLogger.debug("sendRemoteControl start")
        loading.value = true
        
        val remoteControlResponse = requestRemoteControl()
        AppLogger.debug("sendRemoteControl response ${remoteControlResponse}")
        // Only result "0" sets loadingEvent; other results and a null response leave it unchanged.
        if (remoteControlResponse?.apiResponse?.apml?.apRes?.result == "0") {
            loadingEvent.value = true
        }
    } catch (e: Throwable) {
        // Errors are only logged; no error state is shown.
        AppLogger.debug("sendRemoteControl error ${e}")
    } finally {
        loading.value = false
    }
}
