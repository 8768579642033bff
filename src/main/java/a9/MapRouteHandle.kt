/*
 * Sends a remote air-conditioner stop request, then polls vehicle status until the stop is
 * confirmed, rejected or the retry budget runs out. The single extension function turns on the
 * model's loading flag for the whole run. It posts an error dialog when a step fails and records
 * the polling outcome in showFlagC. The retry count and the wait time come from the repository
 * config read at the start.
 */
package a9

import kotlinx.coroutines.delay
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat.RtStatStatus
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

suspend fun MU75_02_AirConditionerInActiveModel.requestStopIntegrate() {
    val dialogTag = Dialog.TAG.ERROR_DIALOG
    try {
        // Set before any request; the finally block resets it on every exit, including the early
        // return and any thrown error.
        loading.value = true
        val config = dataRepository.config().briviMexOperation
        AppLogger.Logger.debug("requestStopIntegrate config $config")
        var checkSuccess = false
        // A response of another type makes the cast throw, which lands in the catch and shows the
        // error dialog.
        val response = requestRemoteControlIntegrate() as FUNC178_ResponseCyreBexRmtctr?
        AppLogger.Logger.debug("requestStopIntegrate response $response")
        val resultCode =
            response?.apiResponse?.apml?.apRes?.result
        AppLogger.Logger.debug("requestStopIntegrate resultCode $resultCode")
        // Because && binds tighter than ||, the request counts as accepted only when the top-level
        // code is 000000 and the inner result is 0 or -73; on rejection showFlagC is left
        // untouched.
        if (response == null || response.result.code != "000000"
            || (resultCode != "0") && (resultCode != "-73")
        ) {
            dialogEvent.value = Dialog.DialogData(
                    "DIALOG_ID_AIR_CON_STOP_ERROR_STAY", MessageId.E20057,
                    dialogTag
            )
            return
        }
        // A negative pollingCount skips polling entirely, so showFlagC ends up false.
        if (config.pollingCount >= 0) {
            var retryCount = 0
            AppLogger.Logger.debug("requestStopIntegrate retryCount $retryCount")
            var response2 = fetchVehicleInformation("BL007")
            // Each pass checks one status reply, and the loop makes at most pollingCount + 1
            // fetches; for example, pollingCount 2 fetches at retryCount 0, 1 and 2, then stops.
            while (true) {
                AppLogger.Logger.debug("requestStopIntegrate response2 $response2")
                if (response2?.result?.code == "000000"
                    && response2?.apiResponse?.rmtService?.result?.code == "000"
                    && response2?.apiResponse?.rmtService?.result?.detail == "I000"
                ) {
                    val rtStatStatus =
                        response2?.apiResponse?.rmtService?.rtStat?.rtStatStatus
                    AppLogger.Logger.debug("requestStopIntegrate status $rtStatStatus")
                    if (rtStatStatus != null) {
                        when (rtStatStatus) {
                            RtStatStatus.Operating -> {
                                // Only Operating waits between polls; other unlisted statuses fall
                                // through and fetch again at once.
                                delay(config.pollingInterval.toLong())
                            }
                            RtStatStatus.Stop -> {
                                checkSuccess = true
                                break
                            }
                            RtStatStatus.Running -> {
                                checkSuccess = false
                                break
                            }
                            // Any other status is polled again without waiting
                            else -> {}
                        }

                        // Reaching the limit while still Operating leaves checkSuccess false.
                        if (retryCount == config.pollingCount) {
                            break
                        }
                        retryCount++
                        AppLogger.Logger.debug("requestStopIntegrate retryCount $retryCount")
                        response2 = fetchVehicleInformation("BL007")
                    } else {
                        // A successful reply without a status is treated as not stopped.
                        checkSuccess = false
                        break
                    }
                } else {
                    // After this dialog the loop ends with checkSuccess false, so showFlagC is
                    // still written as false below.
                    dialogEvent.value = Dialog.DialogData(
                        "DIALOG_ID_AIR_CON_STOP_ERROR_STAY",
                        MessageId.E20057,
                        dialogTag
                    )
                    break
                }
            }
        }
        AppLogger.Logger.debug("requestStopIntegrate checkSuccess $checkSuccess")
        showFlagC.value = checkSuccess
    } catch (throwable: Throwable) {
        // Any thrown error, including a failed fetch or cast, ends here, and showFlagC is not
        // updated on this path.
        AppLogger.Logger.error("requestStopIntegrate $throwable")
        dialogEvent.value = Dialog.DialogData(
                "DIALOG_ID_AIR_CON_STOP_ERROR_STAY", MessageId.E20057,
                dialogTag
        )
    } finally {
        loading.value = false
    }
}
