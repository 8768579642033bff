/*
 * Sends a remote charge-control command for the currently selected car and, when the server
 * answers, passes the returned command request ID to the view model's polling routine with the key
 * "BF029_START_CHARGING". The loading flag is raised first and lowered in the finally block on
 * every path. With no selected car, an internal-error dialog is posted instead, and any exception
 * is only logged.
 */
package app.chargeinfo

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControlCommandTrans
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * 充電開始リクエスト送信処理
 */
suspend fun startCharge(viewModel: ChargeTopViewModel) {
    try {
        viewModel.loading.postValue(true)
        viewModel.dataRepository.getCurrentSelectedCar()?.let { account ->
            val vin = account.serviceName
            val apiId = account.relationId
            // The timestamp is taken in UTC and formatted by the view model, so the request date
            // string follows that formatter's pattern.
            val requestDate = ZonedDateTime.now(ZoneOffset.UTC)
            val requestDateString = viewModel.formatZonedDateTime(requestDate)
            // The command is VehicleControl on RemoteChargeControl with operation
            // TimerSettingCancel, and the last three fields are sent as empty strings.
            val trans =
                FUNC453_RequestEconnect18RemoteControlCommandTrans(
                    requestDateString,
                    FUNC453_RequestEconnect18RemoteControlCommandTrans
                        .CommandId.VehicleControl.value,
                    FUNC453_RequestEconnect18RemoteControlCommandTrans
                        .OperatedObject.RemoteChargeControl.value,
                    FUNC453_RequestEconnect18RemoteControlCommandTrans
                        .OperationCommand.TimerSettingCancel.value,
                    "",
                    "",
                    "",
                )
            val body = FUNC453_RequestEconnect18RemoteControl(trans)
            val responseRemoteControl = viewModel.requestRemoteControl(vin, apiId, body)
            AppLogger.errorLogger.debug("startCharge responseRemoteControl:$responseRemoteControl")
            // A null response skips polling, so the finally block only hides the loader.
            if (responseRemoteControl != null) {
                // Only the first element of resCommandTrans is read. If any link in the chain is
                // null or the list is empty, commandRequestId is null and is still passed to
                // polling.
                val commandRequestId =
                    responseRemoteControl.apiResponse
                        ?.eML
                        ?.resCommandTrans
                        ?.let { it.firstOrNull() }
                        ?.commandRequestID
                viewModel.pollingUpdate680(
                    vin,
                    apiId,
                    commandRequestId,
                    "BF029_START_CHARGING",
                )
            }
        } ?: run {
            viewModel.dialogEvent.postValue(
                Dialog.DialogInfo(
                    "DIALOG_ID_INTERNAL_ERROR",
                    MessageId.E50001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
            viewModel.loading.postValue(false)
        }
    } catch (e: Exception) {
        // Exceptions are only logged here, so the user gets no dialog for them.
        AppLogger.errorLogger.error(e)
    } finally {
        // ローダー非表示
        viewModel.loading.postValue(false)
        AppLogger.errorLogger.debug("startCharge end")
    }
}
