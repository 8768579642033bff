/*
 * Asks the view model to delete one reservation and, when the reply's return code is "000000",
 * reloads the list by launching refreshReserve in a new view-model coroutine on the main
 * dispatcher.
 */
package airconditioner.reserve

import app.aircon.AirConditionerReservationViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException

suspend fun AirConditionerReservationViewModel.onDeleteSend(reservationId: Int) {
    AppLogger.logger.debug("onDeleteSend start $reservationId")
    try {
        loading.value = true
        val response = requestAirConReserveDelete(reservationId.toString())
        // Reload the reservation list after a successful delete
        if (response?.returnCode == "000000") {
            viewModelScope.launch(Dispatchers.Main) {
                refreshReserve()
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine really stops; any other error is only
        // logged, and the finally block still clears loading.
        if (e is CancellationException) throw e
        AppLogger.logger.error("onDeleteSend error $e")
    } finally {
        loading.value = false
    }
    AppLogger.logger.debug("onDeleteSend end")
}
