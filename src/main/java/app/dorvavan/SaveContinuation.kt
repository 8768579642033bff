/*
 * Sends the DorvaVan notification toggles to the server and updates local state from the result.
 * The `save` extension on `DorvaVanStatusViewModel` reads `serviceName` and `relationId` and
 * builds one mail-type entry for each `*ChangeValue` toggle. It starts `requestKpi` in a separate
 * coroutine and then awaits `setEconnect18Notification`.
 * `ApiResponseHandlers.Handler2.handleSpuiApiForCar` sorts the response into one of the
 * `ApiResult2` cases. Only a success whose body also carries code "000000" and no EML error code
 * copies the change values into the matching `*ServerValue` fields. `loading` is raised at the
 * start and cleared in `finally`.
 */
package app.dorvavan

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.memory.UiHelper
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC451_RequestSetEconnect18Notification
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC451_RequestSetEconnect18NotificationMailType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC451_ResponseSetEconnect18Notification
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.error.ErrorInfo
import messageid.toMessageId
import logging.AppLogger

/**
 * Must run inside a coroutine because it suspends on the repository call. Every `return` below
 * still passes through the `finally` block, so `loading` is always cleared.
 */
suspend fun DorvaVanStatusViewModel.save() {
    // Never reassigned here. It is the tag for both error dialogs built in the Success branch.
    var errorStatus = Dialog.TAG.ERROR_DIALOG
    val dorvaVanStatusLog = AppLogger.ErrorLogger

    try {
        dorvaVanStatusLog.debug("save start")
        loading.setValue(true)
        val serviceName = serviceName.getValue()
        val relationId = relationId.getValue()
        // If either id is missing, the method exits without a request or a dialog. Only `loading`
        // changes, and it goes back to false.
        if (serviceName == null || relationId == null) return
        // Thirteen entries are added, one per `SrvSetInfoType`. Each pairs the type with the
        // toggle's current value. Every entry is sent whatever the aircon, charge or supply status
        // flags say.
        val mailTypes: MutableList<FUNC451_RequestSetEconnect18NotificationMailType> = java.util.ArrayList<FUNC451_RequestSetEconnect18NotificationMailType>()
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.RmtChargeStartMail,
                chargeAppChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.TimerChargeStartMail,
                timerStartChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.ChargeCompleteMail,
                chargeCompChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.UnplugedReminderMail,
                cableForgotChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.ChargeErrorMail,
                chargeFailureChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PreAcRmtCtlMail,
                airconAppChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PreAcRmtStartMail,
                airconStartChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PreAcErrorMail,
                airconFailureChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyStopMail,
                supplyAppChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplySOCLowMail,
                lowBatteryChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyEngineStartMail,
                beforeEngineChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyGasLowMail,
                lowGasolineChangeValue.value
            )
        )
        mailTypes.add(
            FUNC451_RequestSetEconnect18NotificationMailType(
                FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyErrorMail,
                supplyFailureChangeValue.value
            )
        )
        val request = FUNC451_RequestSetEconnect18Notification(mailTypes)
        dorvaVanStatusLog.debug("save request $request")

        dorvaVanStatusLog.debug("requestKpi start")
        // KPI request is launched separately and not awaited
        UiHelper.getViewModelScope(this).launch(Dispatchers.IO) { requestKpi() }
        dorvaVanStatusLog.debug("requestKpi end")

        // The result is cast to `SpuiApiResponse<*>`. If the cast fails, a `ClassCastException`
        // lands in the catch block, so the error is only logged and no dialog appears.
        val response = dataRepository.setEconnect18Notification(
            serviceName,
            relationId,
            request
        ) as SpuiApiResponse<*>

        dorvaVanStatusLog.debug("save response $response")
        // "BF031" and the dialog id are passed so the handler can build its own error or
        // navigation results. The `when` must handle all five `ApiResult2` cases it can return.
        when (val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BF031",
            response,
            "SETTING_APP_DIALOG_ID_ERROR"
        )) {
            is ApiResult2.Success -> {
                // A Success result whose response is not a `SuccessResponse` ends silently, with
                // no dialog.
                if (response !is SuccessResponse<*>) return
                val responseBody = response.body as FUNC451_ResponseSetEconnect18Notification
                val responseBody1 = responseBody
                // `||` stops at the first true test, so `apiResponse!!` is only reached when the
                // status is 200 and the code is "000000". If `apiResponse` is null at that point,
                // a `NullPointerException` goes to the catch block.
                if (response.httpStatus != 200 || responseBody1.result.code != "000000" || responseBody1.apiResponse!!.eml.errorCode != null) {
                    dialogEvent.setValue(
                        if (response.httpStatus == 200 && responseBody1.result.code == "000000" && responseBody1.apiResponse!!.eml.errorCode != null) {
                            Dialog.DialogData(
                                "SETTING_APP_DIALOG_ID_ERROR",
                                ErrorInfo(
                                        "BF031",
                                        response.httpStatus,
                                        responseBody1.apiResponse!!.eml.errorCode
                                    ).toMessageId(),
                                errorStatus,
                                *emptyArray<String>()
                            )
                        } else {
                            // Covers a non-200 status or a result code other than "000000".
                            // Example: status 500 builds the message id from `result.code`,
                            // whatever the EML part holds.
                            Dialog.DialogData(
                                "SETTING_APP_DIALOG_ID_ERROR",
                                ErrorInfo(
                                        "BF031",
                                        response.httpStatus,
                                        responseBody1.result.code
                                    ).toMessageId(),
                                errorStatus,
                                *emptyArray<String>()
                            )
                        }
                    )
                    // Exits before any server value is touched, so the `*ServerValue` fields keep
                    // their last saved state after a failed save.
                    return
                } else {
                    // A group is copied only when its status flag is exactly true; a null flag
                    // counts as false. A group whose flag is not true keeps its old server values
                    // even though its toggles were sent.
                    if (airconStatus.value == true) {
                        airconAppServerValue.setValue(airconAppChangeValue.value)
                        airconStartServerValue.setValue(airconStartChangeValue.value)
                        airconFailureServerValue.setValue(airconFailureChangeValue.value)
                    }
                    if (chargeAnyStatus.value == true) {
                        chargeAppServerValue.setValue(chargeAppChangeValue.value)
                        timerStartServerValue.setValue(timerStartChangeValue.value)
                        chargeCompServerValue.setValue(chargeCompChangeValue.value)
                        cableForgotServerValue.setValue(cableForgotChangeValue.value)
                        chargeFailureServerValue.setValue(chargeFailureChangeValue.value)
                    }
                    if (supplyAnyStatus.value == true) {
                        supplyAppServerValue.setValue(supplyAppChangeValue.value)
                        lowBatteryServerValue.setValue(lowBatteryChangeValue.value)
                        beforeEngineServerValue.setValue(beforeEngineChangeValue.value)
                        lowGasolineServerValue.setValue(lowGasolineChangeValue.value)
                        supplyFailureServerValue.setValue(supplyFailureChangeValue.value)
                    }
                    // Set only after the server values are synced, and only on a fully successful
                    // save.
                    isUpdate.setValue(true)
                    // The success confirmation is raised last, after the state above is updated.
                    dialogEvent.setValue(
                        Dialog.DialogData(
                            "DIALOG_SAVE_SUCCESS",
                            MessageId.C00051,
                            Dialog.TAG.CONFIRMATION_DIALOG,
                            *emptyArray<String>()
                        )
                    )
                }
            }

            is ApiResult2.ShowDialog -> {
                // The handler has already built this dialog, so it is passed through unchanged.
                dialogEvent.setValue(apiResult.value)
            }

            is ApiResult2.Navigate -> {
                // The handler asked for navigation, so the app goes to the global main destination
                // and no dialog is shown.
                navigateEvent.setValue(
                    ActionOnlyNavDirections(
                        R.id.action_global_main,
                    )
                )
            }


            is ApiResult2.ErrorMessage -> {
                // The error dialog prepared by the handler is shown as is.
                dialogEvent.setValue(apiResult.value)
            }

            is ApiResult2.Failure -> {
                // A failure reported by the handler reaches the UI only through this dialog event.
                dialogEvent.setValue(apiResult.value)
            }
        }
    } catch (th: Throwable) {
        // Catching `Throwable` also catches coroutine cancellation and cast or null errors. In
        // every such case the user sees no dialog and only the log records the failure.
        AppLogger.ErrorLogger.error("save error $th")
        return
    } finally {
        // Runs on every exit path: normal completion, each early `return`, and the catch block.
        loading.setValue(false)
    }
}
