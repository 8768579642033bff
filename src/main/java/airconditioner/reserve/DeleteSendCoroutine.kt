package airconditioner.reserve

import lf.TCSsy_2
import logging.AppLogger
import app.coroutines.eventloop.ugAG5_2

suspend fun AirConditionerReservationViewModel.onDeleteSend(reservationId: Int) {
    AppLogger.logger.debug("onDeleteSend start $reservationId")
    try {
        loading.value = true
        // The id is sent as its decimal string.
        val response = requestAirConReserveDelete(reservationId.toString())
        // Reload the reservation list after a successful delete
        if (response?.returnCode == "000000") {
            // The refresh is handed to the view-model scope rather than called inline.
            TCSsy_2.JGgdZ(getViewModelScope(), ugAG5_2.YeCHt, {
                refreshReserve()
            }, 2)
        }
    } catch (e: Throwable) {
        AppLogger.logger.error("onDeleteSend error $e")
    } finally {
        loading.value = false
    }
    AppLogger.logger.debug("onDeleteSend end")
}
