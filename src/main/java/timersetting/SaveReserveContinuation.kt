/*
 * Saves a charge reservation through a remote control request, then polls for the outcome. It
 * first checks the vehicle's plug status and stops with an error dialog for statuses 40 or -1. It
 * then sends the remote control request and repeatedly asks for vehicle information under the
 * returned appRequestNo until the operation leaves InProgress or the retry budget runs out.
 * Results reach the UI only through the loading and dialogEvent LiveData posts, and resetState on
 * success.
 */
package timersetting

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlinx.coroutines.delay

/**
 * Every exit path, including early returns and exceptions, passes through the finally block that
 * turns loading off.
 */
suspend fun TimerSettingViewModel.saveReserve() {

    val dialogIdType = Dialog.TAG.ERROR_DIALOG

    AppLogger.d("saveReserve start")

    loading.postValue(true)

    try {
        // A null response ends the save without a dialog here.
        val vehicleInformationResponse = requestVehicleInformationCheckCharging() ?: return
        AppLogger.d("saveReserve plugStatus ${vehicleInformationResponse.vehicleInfo?.chargeInfo?.plugStatus}")

        // Each plug status check compares the exact numbers shown. A null chargeInfo or plugStatus
        // passes both checks.
        if (vehicleInformationResponse.vehicleInfo?.chargeInfo?.plugStatus == 40) {
            dialogEvent.postValue(
                Dialog.DialogData(
                    "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO_BF003",
                    MessageId.E20100,
                    dialogIdType
                )
            )
            return
        }

        if (vehicleInformationResponse.vehicleInfo?.chargeInfo?.plugStatus == -1) {
            dialogEvent.postValue(
                Dialog.DialogData(
                    "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO_BF003",
                    MessageId.E20087,
                    dialogIdType
                )
            )
            return
        }

        val config = dataRepository.getBatteryConfigCache()
        AppLogger.d("saveReserve config ${config?.batteryInfo}")

        // Defaults apply when the cache, batteryInfo or the field is null: 36 polls spaced 5000 ms
        // apart.
        val count = config?.batteryInfo?.pollingCount ?: 36
        val sleep = config?.batteryInfo?.pollingInterval ?: 5000

        val response = requestRemoteControl()
        AppLogger.d("saveReserve response $response")

        // Only returnCode "000000" counts as accepted. Any other code, or null, ends the save
        // silently.
        if (response == null || response.returnCode != "000000") return

        // A negative count fails before any polling. A count of zero still allows one poll.
        if (count < 0) {
            dialogEvent.postValue(
                Dialog.DialogData(
                    "DIALOG_ID_API_GET_VEHICLE_INFO_RETRY_LIMIT",
                    MessageId.E20087,
                    dialogIdType
                )
            )
            return
        }

        var retryCount = 0
        AppLogger.d("saveReserve retryCount $retryCount")
        // The first poll happens before the loop, and each later poll at the loop's end, so each
        // iteration inspects the latest response.
        var response2 = requestVehicleInformation(response.appRequestNo)
        while (true) {
            AppLogger.d("saveReserve response2 $response2")
            if (response2 == null) return
            if (response2.returnCode != "000000") return

            val remoteControlResult = response2.remoteControlResult
            val status =
                RemoteControlResult.RemoteControlStatus.from(remoteControlResult?.status)

            // Any status other than InProgress is final and breaks out of the loop after its
            // dialog or reset. InProgress falls through to the wait.
            if (status != RemoteControlResult.RemoteControlStatus.InProgress) {
                val result =
                    RemoteControlResult.RemoteControlOperationResult.from(remoteControlResult?.result)
                if (result == RemoteControlResult.RemoteControlOperationResult.OperationSucceeded) {
                    AppLogger.d("saveReserve OperationSucceeded")
                    val chargePopupDisplayFactor =
                        RemoteControlResult.RemoteControlChargePopupDisplayFactor.from(
                            remoteControlResult?.chargePopupDisplayFactor
                        )

                    // Succeeded and OperationSucceed both clear the screen state. Every other
                    // factor, including unknown ones, shows a BF022-style error message.
                    when (chargePopupDisplayFactor) {
                        RemoteControlResult.RemoteControlChargePopupDisplayFactor.Succeeded -> {
                            AppLogger.d("saveReserve RemoteControlChargePopupDisplayFactor success")
                            resetState()
                        }

                        RemoteControlResult.RemoteControlChargePopupDisplayFactor.ScheduleMaximumNumberReached -> {
                            dialogEvent.postValue(
                                Dialog.DialogData(
                                    "BF022",
                                    MessageId.E20090,
                                    dialogIdType
                                )
                            )
                        }

                        RemoteControlResult.RemoteControlChargePopupDisplayFactor.OperatedScheduleHasAlreadyBeenDeleted -> {
                            dialogEvent.postValue(
                                Dialog.DialogData(
                                    "BF022",
                                    MessageId.E20098,
                                    dialogIdType
                                )
                            )
                        }

                        RemoteControlResult.RemoteControlChargePopupDisplayFactor.OperationSucceed -> {
                            AppLogger.d("saveReserve RemoteControlChargePopupDisplayFactor success")
                            resetState()
                        }

                        else -> {
                            dialogEvent.postValue(
                                Dialog.DialogData(
                                    "BF022",
                                    MessageId.E20087,
                                    dialogIdType
                                )
                            )
                        }
                    }
                } else {
                    // On a failed operation, the message comes from the BF023 id together with the
                    // operation result and the vehicle's error code.
                    val errorCode = remoteControlResult?.errorCode

                    val dialogId =
                        "BF023"
                    val dialogMsgId = getErrorMessageByRemoteControlResult(
                        dialogId,
                        result,
                        errorCode
                    )

                    dialogEvent.postValue(
                        Dialog.DialogData(
                            "DIALOG_ID_API_ERROR_GET_VEHICLE_INFO",
                            dialogMsgId,
                            dialogIdType
                        )
                    )
                }
                break
            }

            // Wait before polling the result again
            delay(sleep.toLong())

            // Checked after the wait, so the limit counts retries, not requests. For example, with
            // count 36 there are 37 polls and 37 delays of 5000 ms, about 185 s, before the
            // retry-limit dialog. With count 0 there is one poll and one delay.
            if (retryCount == count) {
                dialogEvent.postValue(
                    Dialog.DialogData(
                        "DIALOG_ID_API_GET_VEHICLE_INFO_RETRY_LIMIT",
                        MessageId.E20087,
                        dialogIdType
                    )
                )
                return
            }

            // The pre-increment inside this log message is what advances retryCount. Removing the
            // log line would make the loop stop only when the operation finishes.
            AppLogger.d("saveReserve retryCount ${++retryCount}")
            response2 = requestVehicleInformation(response.appRequestNo)
        }
    } catch (e: Exception) {
        // Exceptions thrown by the requests or during the delay are only logged, and no dialog is
        // posted.
        AppLogger.e("error $e")
    } finally {
        loading.postValue(false)
        AppLogger.d("saveReserve end")
    }
}
