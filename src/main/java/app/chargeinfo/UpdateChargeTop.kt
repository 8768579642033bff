/*
 * Asks the vehicle for its current charge state through the remote-control API and, when a
 * response arrives, starts data polling keyed by the request time. It follows the same pattern as
 * the start-charge routine: the loader is raised at the start, a no-car case posts an
 * internal-error dialog, and exceptions are only logged. The loader is hidden in the finally block
 * on every path.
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
 * 最新情報に更新処理
 */
suspend fun updateChargeTop(viewModel: ChargeTopViewModel) {
    try {
        viewModel.loading.postValue(true)
        viewModel.dataRepository.getCurrentSelectedCar()?.let { account ->
            val vin = account.serviceName
            val apiId = account.relationId
            // requestDate is kept as a ZonedDateTime because pollingUpdate680Data receives it
            // directly, while the formatted string goes into the command body.
            val requestDate = ZonedDateTime.now(ZoneOffset.UTC)
            val requestDateString = viewModel.formatZonedDateTime(requestDate)
            // The command is StateCheck on ChargeState with an empty operation command; the fifth
            // field is "0" and the remaining fields are empty.
            val trans =
                FUNC453_RequestEconnect18RemoteControlCommandTrans(
                    requestDateString,
                    FUNC453_RequestEconnect18RemoteControlCommandTrans.CommandId.StateCheck.value,
                    FUNC453_RequestEconnect18RemoteControlCommandTrans.OperatedObject.ChargeState.value,
                    "",
                    "0",
                    "",
                    "",
                )
            val body = FUNC453_RequestEconnect18RemoteControl(trans)
            val responseRemoteControl = viewModel.requestRemoteControl(vin, apiId, body)
            AppLogger.errorLogger.debug("updateChargeTop responseRemoteControl:$responseRemoteControl")
            if (responseRemoteControl != null) {
                // Unlike startCharge, no command request ID is read from the response; only
                // whether the response is non-null matters here.
                viewModel.pollingUpdate680Data(
                    vin,
                    apiId,
                    requestDate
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
        // Caught exceptions are only logged, so the user sees no error dialog for them.
        AppLogger.errorLogger.error(e)
    } finally {
        // ローダー非表示
        viewModel.loading.postValue(false)
        AppLogger.errorLogger.debug("updateChargeTop end")
    }
}
