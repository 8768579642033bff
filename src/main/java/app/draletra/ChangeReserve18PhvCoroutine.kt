/*
 * Sends a remote charge-reservation change for the selected car and then polls for the outcome.
 * The view model's loading flag is on for the whole run. The steps run in order: read the selected
 * car, build the request, send it, then poll with the "BF029_NEXT_CHARGE_RESERVE" key. Any
 * exception is logged and swallowed.
 */
package app.draletra

import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

internal suspend fun ZalraLioViewModel.changeReserve() {
    try {
        AppLogger.logger.log("changeReserve start")
        loading.value = true
        val cache = dataRepository.getCurrentSelectedCar() ?.let { car ->
            Pair(car.serviceName, car.relationId)
        } ?: run {
            // With no selected car, an internal-error dialog is raised and the function returns.
            // The finally block still clears loading.
            dialogEvent.value = Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
            return
        }
        val serviceName = cache.first
        val relationId = cache.second
        // A null request ends the run here, and this function raises no dialog of its own.
        val remoteControl = buildRemoteControlRequest() ?: return
        val response = requestRemoteControl(serviceName, relationId, remoteControl)
        AppLogger.logger.log("changeReserve responseRemoteControl:$response")
        // A null response skips polling without any error being reported.
        if (response != null) {
            // The command request ID may be null; polling is started either way
            val commandRequestID = response.apiResponse?.eml?.resCommandTrans?.firstOrNull()?.commandRequestID
            pollVehicleData(serviceName, relationId, commandRequestID, "BF029_NEXT_CHARGE_RESERVE")
        }
    } catch (e: Exception) {
        AppLogger.logger.logError(e)
    } finally {
        loading.value = false
        AppLogger.logger.log("changeReserve end")
    }
}
