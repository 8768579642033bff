/*
 * Stops the air conditioner over e-connect, then polls the status of that request until it
 * completes, fails or the configured polling count runs out, and reports the result through the
 * model's observable values. The extension function turns on loading and sends the stop request.
 * It then polls with the returned request number and either posts an error dialog or sets
 * showFlagC, and the finally block always clears loading. StopEConnectCoroutine wraps the call as
 * a suspend function value that takes a scope, so it can be passed as a launch block.
 */
package airconditioner.support

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MU75_02_AirConditionerInActiveModel.requestStopEConnect() {
    try {
        loading.value = true
        // This is the default error dialog for a rejected request, a failed poll, an unknown
        // status or an unrecognized completed result; only the DcmError branch replaces it.
        var dialog = Dialog.DialogData(
            "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
            MessageId.E20057,
            Dialog.TAG.ERROR_DIALOG
        )
        val configResponse = dataRepository.config().briviMexOperation
        AppLogger.ErrorLogger.log("requestStopEConnect config ${configResponse}")
        // The first poll is followed by at most retryCount more, each after a delay of wait
        // milliseconds. For example, a pollingCount of 3 allows at most 4 status requests, and if
        // the last one is still in progress the loop ends with checkSuccess false and no dialog. A
        // negative count skips polling, so showFlagC becomes false without a dialog.
        val retryCount = configResponse.pollingCount
        val wait = configResponse.pollingInterval.toLong()

        val response = requestRemoteControlEconnect() as FUNC343_ResponseRemoteControl?
        var checkSuccess = false
        AppLogger.ErrorLogger.log("requestStopEConnect response ${response}")
        // Only return code "000000" counts as accepted. A null response or any other code shows
        // the default dialog and returns before showFlagC is set.
        if (response != null && response.returnCode == "000000") {
            if (retryCount >= 0) {
                var i = 0
                AppLogger.ErrorLogger.log("requestStopEConnect retryCount ${i}")
                var res = requestAirConInformationEConnect(response.appRequestNo)
                while (true) {
                    AppLogger.ErrorLogger.log("requestStopEConnect response2 ${res}")
                    if (res != null && res.returnCode == "000000") {
                        val remoteControlStatus =
                            RemoteControlResult.RemoteControlStatus.from(res.remoteControlResult?.status)
                        // Only InProgress reaches the retry counting below; every other status
                        // breaks out of the loop.
                        when (remoteControlStatus) {
                            RemoteControlResult.RemoteControlStatus.InProgress -> {
                                delay(wait)
                            }

                            RemoteControlResult.RemoteControlStatus.Completed -> {
                                when (RemoteControlResult.RemoteControlOperationResult.from(res.remoteControlResult?.result)) {
                                    RemoteControlResult.RemoteControlOperationResult.OperationSucceeded -> {
                                        checkSuccess = true
                                        break
                                    }

                                    RemoteControlResult.RemoteControlOperationResult.DcmError -> {
                                        checkSuccess = false
                                        // Error code 210 selects the already-gone dialog with
                                        // E20061, and every other DCM error selects E20059.
                                        if (res.remoteControlResult?.errorCode == 210) {
                                            dialog = Dialog.DialogData(
                                                "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                                                MessageId.E20061,
                                                Dialog.TAG.ERROR_DIALOG
                                            )
                                        } else {
                                            dialog = Dialog.DialogData(
                                                "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
                                                MessageId.E20059,
                                                Dialog.TAG.ERROR_DIALOG
                                            )
                                        }
                                        dialogEvent.value = dialog
                                        break
                                    }

                                    else -> {
                                        checkSuccess = false
                                        dialogEvent.value = dialog
                                        break
                                    }
                                }
                            }

                            else -> {
                                checkSuccess = false
                                dialogEvent.value = dialog
                                break
                            }
                        }
                        // Still in progress: poll again until the configured count is used up
                        if (i == retryCount) break
                        i++
                        AppLogger.ErrorLogger.log("requestStopEConnect retryCount ${i}")
                        // Every poll reuses the appRequestNo from the stop response, so all of
                        // them track the same request.
                        res = requestAirConInformationEConnect(response.appRequestNo)
                    } else {
                        checkSuccess = false
                        dialogEvent.value = dialog
                        break
                    }
                }
            }
        } else {
            dialogEvent.value = dialog
            return
        }
        AppLogger.ErrorLogger.log("requestStopEConnect checkSuccess ${checkSuccess}")
        // The flag is true only after OperationSucceeded. It is false when polling ran out while
        // still in progress, after an error dialog, or when polling was skipped.
        showFlagC.value = checkSuccess
    } catch (e: Throwable) {
        // Cancellation is rethrown so it keeps propagating to the scope instead of being turned
        // into an error dialog.
        if (e is CancellationException) throw e
        AppLogger.ErrorLogger.error("requestStopIntegrate ${e}")
        dialogEvent.value = Dialog.DialogData(
            "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
            MessageId.E20057,
            Dialog.TAG.ERROR_DIALOG
        )
    } finally {
        // This runs on every exit, including the early return after a rejected request and a
        // rethrown cancellation, so the loading indicator never stays on.
        loading.value = false
    }
}

/**
 * Launch block of the e-connect stop (AirConditionerCallback): runs requestStopEConnect.
 * The last constructor argument is the completion slot of the launch-block form; the launching
 * scope supplies the completion, so it is not used.
 */
class StopEConnectCoroutine(
    private val model: MU75_02_AirConditionerInActiveModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call runs requestStopEConnect on the model inside the
     * caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.requestStopEConnect()
}
