/*
 * Saves the drive-diagnosis push setting for TorsaRelViewModel by building a one-entry request
 * from driveAppChangeValue and sending it through repository.setNotificationSettings. The result
 * goes through two handler stages: a session-level check, then an opposite-API response check. A
 * failure at either stage sets dialogEvent or navigateEvent and stops there. A success with HTTP
 * 200 and resultCode "0" copies the changed value into driveAppServerValue and queues a
 * save-success dialog. loading is raised for the whole call and lowered in finally.
 */
package app.torsarel

import androidx.lifecycle.viewModelScope
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger.ErrorLogger
import androidx.navigation.ActionOnlyNavDirections
import api.result.SuccessResponse
import app.veldevex.ApiResult

fun TorsaRelViewModel.save(): Job = viewModelScope.launch {
    try {
        loading.value = true
        // true maps to ON; false or a null value both map to OFF.
        val noticeFlag = if (driveAppChangeValue.value == true) {
            PushNotificationSetting.ON
        } else {
            PushNotificationSetting.OFF
        }
        val notificationSetting = ArrayList<RequestNotificationSetting>()
        notificationSetting.add(
            RequestNotificationSetting("NC03", noticeFlag.code)
        )
        val pushNotificationSetting = RequestPushNotificationOnly(notificationSetting)
        // relationId.value is passed in two argument positions.
        val response = repository.setNotificationSettings(
            serviceName.value,
            relationId.value,
            relationId.value,
            pushNotificationOnly = pushNotificationSetting,
        )
        // Only Success yields a value, and only when the raw response is ApiResult.Success; its
        // data is then cast unchecked. Every other branch sets an event and yields null, which
        // skips the second stage below.
        val apiResponse = when (val apiResult = ApiResponseHandlers.handleSessionApiResult("AC005", response, "DIALOG_API_SP_PASSPORT_ERROR")) {
            is ApiResult2.Success -> if (response is ApiResult.Success<*>) response.data as api.result.ApiResult<FUNC119_ResponseSetNotificationSettings> else null

            is ApiResult2.Failure -> {
                dialogEvent.value = apiResult.dialog
                null
            }
            is ApiResult2.Navigate -> {
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                null
            }
            is ApiResult2.ShowDialog -> {
                dialogEvent.value = apiResult.dialog
                null
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.value = apiResult.message
                null
            }
        }
        ErrorLogger.log("save response $apiResponse")
        // Runs after the first stage whatever its outcome, so the analytics event is sent even
        // when the save failed there.
        requestKpi()
        if (apiResponse != null) {
            when (val oppositeResult = ApiResponseHandlers.handleOppositeApiResponse(
                "AC005",
                apiResponse,
                "SETTING_APP_DIALOG_ID_ERROR",
                "DIALOG_ID_TOKEN_REFRESH_FAILURE"
            )) {
                is ApiResult2.Success -> {
                    if (apiResponse is SuccessResponse<*>) {
                        ErrorLogger.log("success")
                        // Both conditions must hold; any other status or resultCode leaves all
                        // state unchanged and shows no dialog.
                        if (apiResponse.httpStatus == 200 &&
                            (apiResponse.body as FUNC119_ResponseSetNotificationSettings).resultCode == "0"
                        ) {
                            // Treat the changed value as now stored on the server
                            if (driveAppSetting.value == true) {
                                // Copied only while driveAppSetting reports that the changed and
                                // server values differ; after the copy the two values match.
                                driveAppServerValue.value = driveAppChangeValue.value
                            }
                            // Set on every successful save, even when the server value was not
                            // copied.
                            isUpdate.value = true
                            dialogEvent.value = Dialog.DialogData(
                                "DIALOG_SAVE_SUCCESS",
                                MessageId.C00051,
                                Dialog.TAG.CONFIRMATION_DIALOG
                            )
                        }
                    }
                }

                is ApiResult2.Failure -> dialogEvent.value = oppositeResult.dialog
                is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                is ApiResult2.ShowDialog -> dialogEvent.value = oppositeResult.dialog
                is ApiResult2.ErrorMessage -> dialogEvent.value =
                    oppositeResult.message
            }
        }
    } catch (e: Throwable) {
        // Catching Throwable also catches the cancellation exception of viewModelScope; errors are
        // only logged and no dialog is shown.
        ErrorLogger.logError("save error $e")
    } finally {
        // Clears loading after success, failure, exception or cancellation alike.
        loading.value = false
    }
}
