/*
 * Deletes a timer reservation on the vehicle and reports the outcome through the view model's
 * loading flag and dialog events. It first checks vehicle information and stops with an error
 * dialog on plug status 40 or -1. It then reads polling settings from the battery config cache and
 * sends the delete request. After that it polls the request's result until it leaves InProgress or
 * the polls run out. The final result and popup factor pick between the empty success event and an
 * error dialog. Loading is cleared in finally on every exit, and cancellation is rethrown.
 */
package app.remote.timer

import app.cache3.BatteryConfigCache
import app.cache3.BatteryInfoCache
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RemoteControlResult
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Holds only the view model; all state and requests go through it, and invoke must run in a
 * coroutine because polling suspends.
 */
class DeleteReserveCoroutine(private val viewModel: TimerSettingListViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        AppLogger.debug("deleteReserve start")
        // Loading is raised before any request and lowered only in finally, so exceptions and
        // cancellation also clear it.
        viewModel.loading.postValue(true)
        try {
            // The body runs at most once: every path ends in break, which lets each check leave
            // early and still reach finally.
            while (true) {
                val resFunc001 = viewModel.requestBF003VehicleInformationCheckCharging(null)
                // Any response other than FUNC001 ends the run with no dialog from this method.
                if (resFunc001 !is FUNC001_ResponseVehicleInformation) {
                    break
                }
                val plugStatus = resFunc001.vehicleInfo?.chargeInfo?.plugStatus
                AppLogger.debug("deleteReserve plugStatus $plugStatus")
                // Plug status 40 and -1 each stop the run with their own message before any delete
                // request is sent.
                if (resFunc001.vehicleInfo?.chargeInfo?.plugStatus == 40) {
                    viewModel.dialogEvent.postValue(Dialog.DialogData(
                        "DIALOG_ID_BF003_VEHICLE_INFO_CHECK_CHARGING_ERROR",
                        MessageId.E20101, Dialog.TAG.ERROR_DIALOG
                    ))
                    break
                }
                if (resFunc001.vehicleInfo?.chargeInfo?.plugStatus == -1) {
                    viewModel.dialogEvent.postValue(Dialog.DialogData(
                        "DIALOG_ID_BF003_VEHICLE_INFO_CHECK_CHARGING_ERROR",
                        MessageId.E20089, Dialog.TAG.ERROR_DIALOG
                    ))
                    break
                }
                // Each setting falls back on its own, so a cache with pollingCount 10 and no
                // interval gives 11 polls spaced 5000 ms apart.
                val config: BatteryConfigCache? = viewModel.dataRepository.getBatteryConfigCache()
                val batteryInfo: BatteryInfoCache? = config?.batteryInfo
                AppLogger.debug("deleteReserve config $batteryInfo")
                val pollingCount: Int = batteryInfo?.pollingCount ?: 36
                val pollingInterval: Int = batteryInfo?.pollingInterval ?: 5000
                val response1 = viewModel.requestRemoteControlDelete()
                AppLogger.debug("deleteReserve response $response1")
                // Only a FUNC343 response with return code "000000" starts polling; any other
                // response ends the run without a dialog, since isSuccess and its timeout dialog
                // live inside this branch.
                if (response1 is FUNC343_ResponseRemoteControl && response1.returnCode == "000000") {
                    var isSuccess = false
                    // The range is inclusive, so the defaults of 36 and 5000 give up to 37 status
                    // polls. Each InProgress poll is followed by a 5 s wait, about 185 s at most.
                    for (retryCount in 0..pollingCount) {
                        AppLogger.debug("deleteReserve retryCount $retryCount")
                        // Each poll asks for the result of the request named by appRequestNo from
                        // the delete response.
                        val response2 = viewModel.requestBF025VehicleInformation(response1.appRequestNo)
                        AppLogger.debug("deleteReserve response2 $response2")
                        if (response2 == null || response2.returnCode != "000000") {
                            isSuccess = true
                            break
                        }
                        val remoteControlResult = response2.remoteControlResult
                        val remoteControlStatus =
                            RemoteControlResult.RemoteControlStatus.from(remoteControlResult?.status)
                        // Any status other than InProgress ends polling once a single outcome has
                        // been posted.
                        if (remoteControlStatus != RemoteControlResult.RemoteControlStatus.InProgress) {
                            val remoteResult =
                                RemoteControlResult.RemoteControlOperationResult.from(remoteControlResult?.result)
                            // Only OperationSucceeded goes on to the popup factor; every other
                            // result is turned into an error message below.
                            if (remoteResult == RemoteControlResult.RemoteControlOperationResult.OperationSucceeded) {
                                AppLogger.debug("deleteReserve OperationSucceeded")
                                val factor: RemoteControlResult.RemoteControlChargePopupDisplayFactor? =
                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.from(
                                        remoteControlResult?.chargePopupDisplayFactor
                                    )
                                // isSuccess is set before the popup factor is checked, so even the
                                // error dialogs in the when block stop the timeout dialog.
                                isSuccess = true
                                // Two success factors post the empty event, two known factors get
                                // their own messages, and anything else, null included, gets
                                // E20089.
                                when (factor) {
                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.Succeeded,
                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.OperationSucceed -> {
                                        AppLogger.debug("deleteReserve RemoteControlChargePopupDisplayFactor success")
                                        //成功時処理
                                        viewModel.postEmptyEvent()
                                    }

                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.ScheduleMaximumNumberReached -> viewModel.dialogEvent.postValue(
                                        Dialog.DialogData(
                                            "BF024",
                                            MessageId.E20090,
                                            Dialog.TAG.ERROR_DIALOG
                                        ))

                                    RemoteControlResult.RemoteControlChargePopupDisplayFactor.OperatedScheduleHasAlreadyBeenDeleted -> viewModel.dialogEvent.postValue(
                                        Dialog.DialogData(
                                            "BF024",
                                            MessageId.E20091,
                                            Dialog.TAG.ERROR_DIALOG
                                        ))

                                    else -> viewModel.dialogEvent.postValue(Dialog.DialogData(
                                        "BF024",
                                        MessageId.E20089,
                                        Dialog.TAG.ERROR_DIALOG
                                    ))
                                }
                            } else {
                                AppLogger.debug("deleteReserve remoteControlResult error")
                                // The view model chooses the message from the "BF025" key, the
                                // operation result and the error code.
                                val messageId = viewModel.getErrorMessageByRemoteControlResult(
                                    "BF025",
                                    remoteResult,
                                    remoteControlResult?.errorCode
                                )
                                viewModel.dialogEvent.postValue(Dialog.DialogData(
                                    "DIALOG_ID_BF024_REMOTE_CONTROL_ERROR",
                                    messageId,
                                    Dialog.TAG.ERROR_DIALOG
                                ))
                                isSuccess = true
                            }
                            // Breaking here skips the delay; only an InProgress status reaches the
                            // wait.
                            break
                        } else {
                            // ポーリングの時間隔
                            delay(pollingInterval.toLong())
                        }
                    }
                    // polling ran out while the operation was still in progress
                    if (!isSuccess) {
                        viewModel.dialogEvent.postValue(Dialog.DialogData(
                            "DIALOG_ID_BF024_REMOTE_CONTROL_ERROR",
                            MessageId.E20089,
                            Dialog.TAG.ERROR_DIALOG
                        ))
                    }
                }
                break
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // without showing an error dialog.
            throw e
        } catch (e: Exception) {
            // Other exceptions are logged and an error dialog is shown.
            AppLogger.error(e)
            viewModel.dialogEvent.postValue(Dialog.DialogData(
                "DIALOG_ID_BF024_REMOTE_CONTROL_ERROR",
                MessageId.E20089,
                Dialog.TAG.ERROR_DIALOG
            ))
        } finally {
            viewModel.loading.postValue(false)
            AppLogger.debug("deleteReserve end")
        }
    }
}
