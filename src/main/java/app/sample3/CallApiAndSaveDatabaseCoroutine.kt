/*
 * Shows loading, waits five seconds, calls getRateWinRugby and maps the response type to a log
 * entry and, for API or network errors, to an error dialog.
 */
package app.sample3

import api.result.ApiErrorResponse
import api.result.MaintenanceErrorResponse
import api.result.NetworkErrorResponse
import api.result.SuccessResponse
import app.error.ErrorInfo
import messageid.toMessageId
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import logging.AppLogger

suspend fun callApiAndSaveDatabase(viewModel: VelveNiaViewModel) {
    val TAG = Dialog.TAG.ERROR_DIALOG
    try {
        viewModel.loading.value = true
        // The fixed 5000 ms delay keeps loading visible before the request starts, and the
        // coroutine can be cancelled during it.
        delay(5000)
        val result = viewModel.repository.getRateWinRugby()
        // Success and maintenance outcomes only log and set no dialog; each of the two error types
        // sets dialogEvent with the ERROR_DIALOG tag.
        when (result) {
            is SuccessResponse<*> -> {
                AppLogger.Logger.log("success")
            }
            is ApiErrorResponse<*> -> {
                AppLogger.Logger.log("error")
                val status = result.httpStatus
                val code = result.messageCode
                // The message ID comes from an ErrorInfo built from "AC001", the HTTP status and
                // the server message code.
                viewModel.dialogEvent.value = Dialog.DialogData(
                    id = "dialog_id_error",
                    messageId = ErrorInfo("AC001",status, code).toMessageId(),
                    tag = TAG
                )
            }
            is NetworkErrorResponse<*> -> {
                AppLogger.Logger.log("network error")
                viewModel.dialogEvent.value = Dialog.DialogData(
                    id = "dialog_id_network_error",
                    messageId = MessageId.E00001,
                    tag = TAG
                )
            }
            is MaintenanceErrorResponse<*> -> {
                AppLogger.Logger.log("maintenance error")
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Other exceptions are logged and not rethrown.
        AppLogger.Logger.logException(e)
    } finally {
        // This runs on every outcome, including exceptions, so velveNia is always set and
        // loading is always cleared.
        viewModel.velveNia.value = true
        viewModel.loading.value = false
    }
}
