/*
 * Sends a stop-power-supply remote command for the selected car and, when the server answers,
 * polls for its outcome using the returned command request ID. loading is set true on entry. The
 * finally block clears it on every exit, including the early no-car return and thrown exceptions.
 * Exceptions are only logged as warnings, with no dialog shown.
 */
package app.chargeinfo

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControlCommandTrans
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

internal suspend fun ChargeTopViewModel.stopPowerSupply() {
    loading.value = true

    try {
        val car = dataRepository.getCurrentSelectedCar()
        // Without a selected car, an internal-error dialog is raised and nothing is sent.
        if (car == null) {
            dialogEvent.value = Dialog.DialogData(
                dialogId = "DIALOG_ID_INTERNAL_ERROR",
                messageId = MessageId.E50001,
                tag = Dialog.TAG.ERROR_DIALOG
            )
            loading.value = false
            return
        }

        val serviceName = car.serviceName
        val relationId = car.relationId
        // The command timestamp is taken in UTC at the moment the request is built.
        val requestOccurrenceDateStr =
            formatZonedDateTime(ZonedDateTime.now(ZoneOffset.UTC))

        // The three parameters are empty. The action is chosen only by the command ID, operated
        // object and operation command.
        val commandRequest = FUNC453_RequestEconnect18RemoteControl(
            commandTrans = FUNC453_RequestEconnect18RemoteControlCommandTrans(
                dateTime = requestOccurrenceDateStr,
                commandID = FUNC453_RequestEconnect18RemoteControlCommandTrans.CommandId.VehicleControl.value,
                operatedObject = FUNC453_RequestEconnect18RemoteControlCommandTrans.OperatedObject.PowerSupply.value,
                operationCommand = FUNC453_RequestEconnect18RemoteControlCommandTrans.OperationCommand.StopSupply.value,
                parameter1 = "",
                parameter2 = "",
                parameter3 = ""
            )
        )

        val response = requestRemoteControl(
            serviceName,
            relationId,
            commandRequest,
        )
        Timber.d("stopPowerSupply responseRemoteControl:$response")

        // A null response skips polling entirely.
        if (response != null) {
            // Only the first resCommandTrans entry is used. An empty list or a missing eML gives a
            // null request ID, which is still passed to polling.
            val trans = response.apiResponse?.eML?.resCommandTrans?.let {
                it.firstOrNull()
            }
            val commandRequestId = trans?.commandRequestID
            pollingUpdate680(
                serviceName,
                relationId,
                commandRequestId,
                "BF029_STOP_SUPPLY"
            )
        }
    } catch (e: Exception) {
        Timber.w(e)
    } finally {
        loading.value = false
        Timber.d("stopPowerSupply end")
    }
}
