/*
 * Starts the air conditioner remotely through the view model and then polls the command status
 * until the command ends or the retry budget runs out. requestRemoteControl returns the command
 * request ID that every later requestAirConInformation poll uses, so polling only follows an
 * accepted send. Failures are reported as DialogData on dialogEvent, and dialogEvent7 receives the
 * final success flag whenever the try block completes. loading is raised at entry and lowered in
 * finally.
 */
package remote.airconditioner.startup

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.ResultAirConditioning
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData
import logging.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

@Suppress("MagicNumber")
suspend fun requestStart18BeforePhv(
    viewModel: AirConditionerStartupViewModel,
    setting: AirConditionerSetting18phv
) {
    AppLogger.debug("requestStart18BeforePhv start")
    try {
        viewModel.loading.postValue(true)
        AppLogger.debug("requestStart18BeforePhv config ${viewModel.dataRepository.config().briviMexOperation}")
        // With retryMax 12 and a 10000 ms interval, an unbroken run of Wait replies gives the
        // initial poll plus 12 re-polls and 13 delays, about 130 seconds, before giving up.
        val retryMax = 12
        val pollingInterval = 10000
        var retryCount: Int
        var checkSuccess = false

        //Send Request
        val response = viewModel.requestRemoteControl(setting)
        AppLogger.debug("requestStart18BeforePhv response $response")
        val errorCode = response?.apiResponse?.eml?.errorCode
        // The send counts as accepted only when the result code is "000000" and the eml block
        // carries no error code. Anything else, including a null response, falls through to the
        // error dialog below.
        if (response != null && response.result.code == "000000" && errorCode.isNullOrEmpty()) {
            val commandRequestID =
                response.apiResponse?.eml?.resCommandTrans?.firstOrNull()?.commandRequestID ?: ""
            retryCount = 0
            AppLogger.debug("requestStart18BeforePhv retryCount $retryCount")
            var response2: FUNC452_ResponseGetEConnect18DataDownload? =
                viewModel.requestAirConInformation(commandRequestID)
            loop@ while (true) {
                AppLogger.debug("requestStart18BeforePhv response2 $response2")
                val code = response2?.result?.code
                // A missing poll reply, or any code other than "000000", ends polling with the
                // stay error dialog and leaves checkSuccess false.
                if (response2 == null || code != "000000") {
                    //Error, stop loop
                    viewModel.dialogEvent.postValue(
                        DialogData(
                            "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                            MessageId.E20056,
                            Dialog.TAG.ERROR_DIALOG
                        ))
                    break@loop
                }
                // A null status, from a missing eML or info block, lands in the else branch along
                // with unrecognised statuses.
                when (response2.apiResponse?.eML?.resRemoteControlInfo?.getCommandStatusType()) {
                    CommandStatus.Wait -> {
                        //Wait Status, continue
                        delay(pollingInterval.toLong())
                        // Post-increment compares the old count, so the checks run 0 through 12.
                        // The thirteenth Wait therefore breaks here after its delay, without
                        // posting an error dialog and with checkSuccess still false.
                        if (retryCount++ == retryMax) {
                            break@loop
                        }
                        AppLogger.debug("requestStart18BeforePhv retryCount $retryCount")
                        val response3 = viewModel.requestAirConInformation(commandRequestID)
                        response2 = response3
                    }
                    CommandStatus.NormalEnd -> {
                        //Success, exit loop
                        checkSuccess = true
                        break@loop
                    }
                    CommandStatus.ErrorEnd -> {
                        //Error, D1 means already gone
                        val result = response2.apiResponse?.eML?.resRemoteControlInfo?.getResultAirConditioning()
                        if (result == ResultAirConditioning.ResultAirConditioningD1) {
                            viewModel.dialogEvent.postValue(
                                DialogData(
                                    "DIALOG_ID_AIR_CON_STARTUP_ALREADY_GONE",
                                    MessageId.E20060,
                                    Dialog.TAG.ERROR_DIALOG
                                ))
                        } else {
                            viewModel.dialogEvent.postValue(
                                DialogData(
                                    "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                                    MessageId.E20056,
                                    Dialog.TAG.ERROR_DIALOG
                                ))
                        }
                        break@loop
                    }
                    else -> {
                        //Error
                        viewModel.dialogEvent.postValue(
                            DialogData(
                                "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                                MessageId.E20056,
                                Dialog.TAG.ERROR_DIALOG
                            ))
                        break@loop
                    }
                }
            }
        } else {
            //Error
            viewModel.dialogEvent.postValue(
                DialogData(
                    "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                    MessageId.E20056,
                    Dialog.TAG.ERROR_DIALOG
                ))
        }
        AppLogger.debug("requestStart18BeforePhv checkSuccess $checkSuccess")
        // Posted on every path through the try block, including the error paths, so observers get
        // false after an error dialog. The catch path below posts only the dialog.
        viewModel.dialogEvent7.postValue(checkSuccess)

    } catch (e: Throwable) {
        // Rethrowing cancellation keeps the coroutine cancellable, including during delay.
        // Swallowing it would show an error dialog for a cancelled request.
        if (e is CancellationException) throw e
        AppLogger.error(e.toString())
        viewModel.dialogEvent.postValue(
            DialogData(
                "DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY",
                MessageId.E20056,
                Dialog.TAG.ERROR_DIALOG
            ))
    } finally {
        // Runs after success, error and cancellation alike, so the loading flag is cleared on
        // every exit.
        viewModel.loading.postValue(false)
    }
}
