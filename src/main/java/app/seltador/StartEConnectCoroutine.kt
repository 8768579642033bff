/*
 * Starts the air conditioner remotely, then polls the vehicle with the returned appRequestNo until
 * it reports an outcome or the polling count runs out. Progress and results are published through
 * the view model's loading, dialogEvent and navigationEvent fields with postValue. The polling
 * count and interval come from repository config before the start request is sent.
 * StartEConnectCoroutine wraps the function as a suspend block that takes a CoroutineScope, so it
 * can be handed to a coroutine launcher.
 */
package app.seltador

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun AirConditionerViewModel.startEConnectCoroutine(setting: AirConditionerSetting, enable: AirConditionerEnable) {
    val errorTag = Dialog.TAG.ERROR_DIALOG
    AppLogger.log("requestStartEConnect start")
    try {
        // The finally block sets loading back to false on every exit, including the early return
        // and caught exceptions.
        loading.postValue(true)
        val config = repository.config().briviMexOperation
        AppLogger.log("requestStartEConnect config $config")
        val pollingCount = config.pollingCount.toInt()
        // A negative pollingCount skips the polling loop, so navigationEvent receives false and no
        // dialog is shown.
        val pollingInterval = config.pollingInterval.toInt()

        val response = requestRemoteControlEconnect(setting, enable)
        AppLogger.log("requestStartEConnect response $response")
        // On this early return, navigationEvent is never posted; only the E20056 dialog and the
        // loading reset happen.
        if(response == null || response.returnCode != "000000") {
            dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20056, errorTag))
            return
        }
        var checkResult = false
        if (pollingCount >= 0) {
            // Poll the vehicle until the remote operation completes or the retries run out
            loop@ for (retryCount in 0..pollingCount) {
                AppLogger.log("requestStartEConnect retryCount $retryCount")
                val info = requestAirConInformationEConnect(response.appRequestNo)
                AppLogger.log("requestStartEConnect response $info")
                // A null info also fails this check. After it, the compiler treats info as
                // non-null for the reads below.
                if (info?.returnCode != "000000") {
                    dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20056, errorTag))
                    break@loop
                }
                val state = info.remoteControlResult
                val status = RemoteControlResult.RemoteControlStatus.from(state?.status)
                when(status) {
                    RemoteControlResult.RemoteControlStatus.InProgress -> {
                        // delay takes milliseconds. If every attempt stays InProgress, the
                        // loop ends with checkResult false and no dialog.
                        delay(pollingInterval.toLong())
                        continue@loop
                    }
                    RemoteControlResult.RemoteControlStatus.Completed -> {
                        val result = RemoteControlResult.RemoteControlOperationResult.from(state?.result)
                        when {
                            result == RemoteControlResult.RemoteControlOperationResult.OperationSucceeded -> {
                                // This is the only place checkResult becomes true, so
                                // navigationEvent carries true only for OperationSucceeded.
                                checkResult = true
                            }
                            result == RemoteControlResult.RemoteControlOperationResult.DcmError -> {
                                // Error code 209 from a DcmError gets its own dialog and message,
                                // E20060. Every other DcmError code gets E20058.
                                if (state?.errorCode == 209) {
                                    dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ALREADY_GONE", MessageId.E20060, errorTag))
                                } else {
                                    dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20058, errorTag))
                                }
                            }
                            else -> {
                                dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20056, errorTag))
                            }
                        }
                        // Any Completed status ends polling, whether the operation succeeded or
                        // failed.
                        break@loop
                    }
                    else -> {
                        dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20056, errorTag))
                        break@loop
                    }
                }
            }
        }
        AppLogger.log("requestStartEConnect checkSuccess $checkResult")
        // This line runs even after a loop error dialog, so each such break also posts false here.
        navigationEvent.postValue(checkResult)
    } catch (ex: Throwable) {
        // Cancellation is rethrown so the coroutine stops normally instead of showing an error
        // dialog. The finally block still clears loading.
        if (ex is CancellationException) throw ex
        AppLogger.error("$ex")
        dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20056, errorTag))
    } finally {
        loading.postValue(false)
    }
}

/**
 * Launch block of the e-connect start (StartupEventObserver): runs startEConnectCoroutine.
 * The last constructor argument is the completion slot of the launch-block form; the launching
 * scope supplies the completion, so it is not used.
 */
class StartEConnectCoroutine(
    private val viewModel: AirConditionerViewModel,
    private val setting: AirConditionerSetting,
    private val enable: AirConditionerEnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startEConnectCoroutine(setting, enable)
}
