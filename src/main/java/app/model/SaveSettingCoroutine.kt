/*
 * Sends the user's push notification choice to the server, checks the reply in two stages and, on
 * success, stores the choice and shows a confirmation dialog. The session-level result from
 * handleSessionApiResult decides whether a response body is taken from the repository result, and
 * handleOppositeApiResponse then checks that body. Any other outcome of either stage goes to
 * dialogEvent or navigateEvent. Loading is set at the start, and the finally block calls
 * requestKpi and clears loading on every exit.
 */
package app.model

import androidx.navigation.ActionOnlyNavDirections
import api.result.ApiResult
import api.result.SuccessResponse
import app.veldevex.ApiResult as SessionResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

suspend fun SettingStoreViewModel.saveSettingCoroutine() {
    try {
        loading.value = true

        // A null hazardAppChangeValue is sent as OFF, because only true selects ON.
        val settingApp = if (hazardAppChangeValue.value == true)PushNotificationSetting.ON
        else PushNotificationSetting.OFF

        // Only the NI11 entry is sent, and it carries the ON or OFF code.
        val params = RequestPushNotificationOnly(
            notificationSetting = listOf(RequestNotificationSetting(
                notificationType = "NI11",
                pushNotificationSetting = settingApp.code))
        )

        //プッシュ通知設定変更APIのコール
        val result  = repository.setNotificationSettings(
            serviceName.value,
            relationId.value,
            relationId.value,
            pushNotificationOnly = params
        )

        val sessionResult = ApiResponseHandlers.handleSessionApiResult(
            "AC005",
            result,
            "DIALOG_API_SP_PASSPORT_ERROR"
        )

        // Stays null unless the session stage returns Success and result is a
        // SessionResult.Success; in every other case the second stage below is skipped.
        var response: ApiResult<FUNC119_ResponseSetNotificationSettings>? = null
        when (sessionResult) {
            is ApiResult2.Success -> if (result is SessionResult.Success) response = result.data
            is ApiResult2.ShowDialog -> dialogEvent.value = sessionResult.dialog
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            is ApiResult2.Failure -> dialogEvent.value = sessionResult.error
            is ApiResult2.ErrorMessage -> dialogEvent.value = sessionResult.message
        }


        // Logs null whenever the first stage yielded no body.
        AppLogger.Logger.log("save response $response")

        if (response != null) {
            // REVIEW マジックナンバー
            val handledResult = ApiResponseHandlers.handleOppositeApiResponse(
                "AC005",
                response,
                "SETTING_APP_DIALOG_ID_ERROR",
                "DIALOG_ID_TOKEN_REFRESH_FAILURE"
            )
            when (handledResult) {
                is ApiResult2.Success -> {
                    if (response is SuccessResponse) {
                        AppLogger.Logger.log("success")
                        // Only HTTP 200 with resultCode "0" counts as saved; any other success
                        // response leaves state unchanged and shows no dialog.
                        if (response.httpStatus == 200 && response.body.resultCode == "0"
                        ) {
                            // Records the sent value as the stored one, so both values match after
                            // a save.
                            hazardAppStorage.value = hazardAppChangeValue.value
                            isUpdate.value = true
                            dialogEvent.value = Dialog.DialogData(
                                dialogId = "DIALOG_SAVE_SUCCESS",
                                messageId = MessageId.C00051,
                                tag = Dialog.TAG.CONFIRMATION_DIALOG
                            )
                        }
                    }
                }
                is ApiResult2.ShowDialog -> dialogEvent.value = handledResult.dialog
                is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                is ApiResult2.Failure -> dialogEvent.value = handledResult.error
                is ApiResult2.ErrorMessage -> dialogEvent.value = handledResult.message
                else -> {
                    // 何もしない
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally, and the finally block still
        // runs.
        throw e
    } catch (e: Throwable) {
        // Other exceptions are logged and not rethrown; the finally block runs in every case.
        AppLogger.Logger.logError("save error $e")
    } finally {
        // Runs on every exit, including failure and cancellation, before loading is cleared.
        SettingStoreViewModel.requestKpi(this)
        loading.value = false
    }
}
