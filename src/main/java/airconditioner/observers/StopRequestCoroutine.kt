/*
 * Sends a remote stop request for the air conditioner through the model, then polls the command
 * status until the command ends. Results reach the model's posted fields. loading is set true
 * before the first request and cleared in finally on every exit path. Failures post an error
 * dialog through dialogEvent. dismissEvent gets the outcome only when control reaches the polling
 * loop and leaves it without an exception. A command that stays in Wait is polled at most 13
 * times, with a 10-second delay after each Wait.
 */
package airconditioner.observers

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.CommandStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.ResultAirConditioning
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlinx.coroutines.delay

@Suppress("DuplicatedCode", "UNNECESSARY_SAFE_CALL")
suspend fun MU75_02_AirConditionerInActive18phvModel.stopRequestCoroutine() {
    val title = Dialog.TAG.ERROR_DIALOG
    // retryCount runs from 0 and retryLimit is 12, so a command stuck in Wait gets 13 status polls
    // and 13 delays, about 130 seconds in total, before the loop gives up.
    val retryLimit = 12
    val waitMillis = 10000L

    AppLogger.ErrorLogger.debug("requestStop18BeforePhv start")

    var success = false
    try {
        loading.postValue(true)
        val response = requestRemoteControl()

        AppLogger.ErrorLogger.debug("requestStop18BeforePhv response $response")

        // Only the result code "000000" counts as accepted. A null response or any other code
        // shows the stay-error dialog and returns without posting dismissEvent.
        if (response == null || response.result.code != "000000") {
            dialogEvent.postValue(Dialog.DialogData(
                "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
                MessageId.E20057,
                title
            ))
            return
        }

        val errorCode = response.apiResponse?.eml?.errorCode

        // A non-empty EML error code rejects the request even when the result code was accepted.
        if(!errorCode.isNullOrEmpty()) {
            dialogEvent.postValue(Dialog.DialogData(
                "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
                MessageId.E20057,
                title
            ))
            return
        }

        // The first command entry's request ID identifies the command to poll, and orEmpty keeps
        // it non-null when that entry is missing.
        val id = response.apiResponse?.eml?.resCommandTrans?.firstOrNull()?.commandRequestID.orEmpty()

        // Poll the command status until it ends or the retries run out
        var retryCount = 0
        while (retryCount <= retryLimit) {
            AppLogger.ErrorLogger.debug("requestStop18BeforePhv retryCount $retryCount")

            val response2 = requestAirConInformation18BeforePhv(id)

            AppLogger.ErrorLogger.debug("requestStop18BeforePhv response2 $response2")

            if (response2?.result?.code == "000000") {
                when (response2.apiResponse?.eML?.resRemoteControlInfo?.getCommandStatusType()) {
                    CommandStatus.Wait -> {
                        delay(waitMillis)
                        // The delay runs before this check, so the final Wait still waits 10
                        // seconds before breaking with success left false.
                        if (retryCount == retryLimit) {
                            break
                        }
                        retryCount++
                        continue
                    }
                    CommandStatus.NormalEnd -> {
                        success = true
                        break
                    }
                    CommandStatus.ErrorEnd -> {
                        val resultAirConditioning =
                            response2.apiResponse?.eML?.resRemoteControlInfo?.getResultAirConditioning()
                        // ResultAirConditioningD2 gets its own already-gone dialog, and every
                        // other error result gets the stay-error dialog.
                        if (resultAirConditioning == ResultAirConditioning.ResultAirConditioningD2) {
                            dialogEvent.postValue(Dialog.DialogData(
                                "DIALOG_ID_AIR_CON_STOP_ALREADY_GONE",
                                MessageId.E20061,
                                title
                            ))
                        } else {
                            dialogEvent.postValue(Dialog.DialogData(
                                "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
                                MessageId.E20057,
                                title
                            ))
                        }
                        break
                    }
                    else -> {
                        // Any other status, including a null status, is treated as a failure.
                        dialogEvent.postValue(Dialog.DialogData(
                            "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
                            MessageId.E20057,
                            title
                        ))
                        break
                    }
                }
            } else {
                dialogEvent.postValue(
                    Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ERROR_STAY", MessageId.E20057, title))
                break
            }
        }

        AppLogger.ErrorLogger.debug("requestStop18BeforePhv checkSuccess $success")
        // success is false after the retries run out or after any error break, so the caller
        // learns that the command did not end normally.
        dismissEvent.postValue(success)

    } catch (e: Throwable) {
        AppLogger.ErrorLogger.error("requestStop18BeforePhv $e")
        dialogEvent.postValue(
            Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ERROR_STAY", MessageId.E20057, title))
    } finally {
        AppLogger.ErrorLogger.debug("requestStop18BeforePhv finally")
        loading.postValue(false)
    }
}
