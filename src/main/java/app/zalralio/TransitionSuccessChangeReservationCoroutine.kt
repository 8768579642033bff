/*
 * Sends a remote-control request that carries only a reservation charge, then on success polls
 * vehicle information with the returned request number. The polling count and interval come from
 * the cached battery configuration, with defaults when none is cached. Outcomes go to dialogEvent
 * or navigateEvent, and the finally block resets loading on every path.
 */
package app.zalralio

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.Charge
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlin.coroutines.cancellation.CancellationException

suspend fun ReservationChargeViewModel.transitionSuccessChangeReservation() {
    try {
        loading.value = true
        // Every field except the charge is null, and the charge holds only
        // buildReservationCharge's result, so only the reservation is sent.
        val response = repository.requestRemoteControl(
            FUNC343_RequestRemoteControl(
                null,
                null,
                null,
                Charge(null, buildReservationCharge()),
                null,
                null
            )
        )
        AppLogger.debug("requestRemoteControl response $response")
        // The reply is classified under API code "BF001", with the given key used for its error
        // dialogs.
        val result = ApiResponseHandlers.handleSpuiApiForCar("BF001", response, "REMOTECONTROL_WEBAPI_RESPONSE_ERROR")
        AppLogger.debug("requestRemoteControl result $result")
        when (result) {
            is ApiResult2.Success -> {
                (response as? SuccessResponse<*>)?.let {
                    AppLogger.debug("success")
                    val battery = repository.getBatteryConfigCache()?.batteryInfo
                    // With no cached battery info, the defaults apply: for example, a null
                    // pollingCount gives maxCount 36 and a null pollingInterval gives 5_000.
                    val maxCount = battery?.pollingCount ?: 36
                    val interval = battery?.pollingInterval ?: 5_000
                    val responseData = it.body as FUNC343_ResponseRemoteControl
                    // A null appRequestNo makes the !! throw, which the catch below turns into the
                    // INTERNAL_ERROR dialog. A returned retry count below maxCount shows no
                    // dialog.
                    val retry = requestVehicleInformation(
                        responseData.appRequestNo!!,
                        "", // 取得データ種別をセット。
                        interval = interval,
                        maxCount
                    )
                    // リトライ上限に達した
                    if (retry == maxCount) {
                        dialogEvent.value =
                            Dialog.DialogData(
                                "GETVEHICLEINFO_WEBAPI_EXPIRATION_OF_RETRY",
                                MessageId.E20019,
                                Dialog.TAG.ERROR_DIALOG
                            )
                    }
                }
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.value = result.dialogData
            }
            is ApiResult2.Navigate -> {
                navigateEvent.value =
                    ActionOnlyNavDirections(jp.co.melneren.mytoyotaplus.R.id.action_global_main)
            }
            is ApiResult2.ErrorMessage ->
                dialogEvent.value = result.message
            is ApiResult2.Failure ->
                dialogEvent.value = result.message
        }
    } catch (exception: Exception) {
        // Any other Exception from the request, the cast or the polling ends in this generic
        // dialog; cancellation is passed on. A non-Exception Throwable is not caught.
        if (exception is CancellationException) throw exception
        dialogEvent.value = Dialog.DialogData(
            "INTERNAL_ERROR",
            MessageId.E50001,
            Dialog.TAG.ERROR_DIALOG
        )
    } finally {
        loading.value = false
    }
}
