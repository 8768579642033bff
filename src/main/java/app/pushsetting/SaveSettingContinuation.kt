/*
 * Saves the single NI50 push setting to the server and turns the result into dialogs, navigation
 * or a saved state, in two stages. First, handleSessionApiResult classifies the raw ApiResult:
 * only a Success that wraps ApiResult.Success passes the response data on, and every other outcome
 * sets dialogEvent or navigateEvent and yields null. Second, handleOppositeApiResponse classifies
 * that response, and only HTTP 200 with resultCode "0" copies the edited value into storage and
 * raises the save confirmation. loading is true during the call, and the finally block calls
 * SettingProposalViewModel.requestKpi and clears loading after every return or exception.
 */
package app.pushsetting

import api.result.SuccessResponse
import app.veldevex.ApiResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import java.net.HttpURLConnection
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger.ErrorLogger
import androidx.navigation.ActionOnlyNavDirections

suspend fun SettingProposalViewModel.performSaveSettingContinuation() {
    try {
        loading.value = true
        // As in the KPI event, a null switch value is sent as OFF.
        val snoozeState = if (hazardAppChangeValue.value == true) PushNotificationSetting.ON else PushNotificationSetting.OFF
        val data = repository.setNotificationSettings(
            serviceName.value,
            relationId.value,
            relationId.value,
            pushNotificationOnly = RequestPushNotificationOnly(
                arrayListOf(
                    RequestNotificationSetting(
                        notificationType = "NI50",
                        pushNotificationSetting = snoozeState.code
                    )
                )
            )
        )
        // First stage: the session handler classifies the raw ApiResult using the AC005 code and
        // the passport error dialog id.
        ApiResponseHandlers.handleSessionApiResult(
            "AC005",
            data,
            "DIALOG_API_SP_PASSPORT_ERROR"
        ).let {
            if(it is ApiResult2.Success) {
                // A handler Success passes data on only when the raw result is also
                // ApiResult.Success; otherwise the value is null and the second stage is skipped.
                if( data is ApiResult.Success) {
                    data.data
                } else {
                    null
                }
            } else {
                // Each non-success outcome sets one UI event and the block then yields null;
                // Navigate goes to the global main destination.
                when(it) {
                    is ApiResult2.ShowDialog -> dialogEvent.value = it.payload
                    is ApiResult2.Navigate   -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.value = it.payload
                    }
                    is ApiResult2.Failure-> {
                        dialogEvent.value = it.payload
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                null
            }
        }.run {
            // Logged even when null, so a failed first stage shows up as a null response.
            ErrorLogger.log("save response $this")
            if (this != null) {
                // Second stage: the same outcome mapping is applied to the response itself, with
                // the setting error and token-refresh dialog ids.
                ApiResponseHandlers.handleOppositeApiResponse(
                    "AC005",
                    this,
                    "SETTING_APP_DIALOG_ID_ERROR",
                    "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                ).let {
                    when(it) {
                        is ApiResult2.Success ->  {
                            if (this is SuccessResponse<*>) {
                                ErrorLogger.log("success")
                                // Any status other than 200 returns without a dialog, and finally
                                // still runs.
                                if(this.httpStatus == HttpURLConnection.HTTP_OK) {
                                    // A body of another type makes the cast throw, which the catch
                                    // logs; a resultCode other than "0" changes nothing and shows
                                    // nothing.
                                    this.body.run {
                                        // 設定API成功時チェック
                                        if ((this as FUNC119_ResponseSetNotificationSettings).resultCode == "0") {
                                            // 設定を初期値として初期化
                                            hazardAppStorage.value = hazardAppChangeValue.value
                                            // With storage copied first, saving ON leaves both
                                            // values true, so the stored and edited values match.
                                            isUpdate.value = true
                                            // 通信成功メッセージ
                                            dialogEvent.value = Dialog.DialogData(
                                                "DIALOG_SAVE_SUCCESS",
                                                MessageId.C00051,
                                                Dialog.TAG.CONFIRMATION_DIALOG
                                            )
                                        }
                                    }
                                } else {
                                    // 成功レスポンスだがステータスコード200以外
                                    return
                                }
                            } else {
                                return
                            }
                        }
                        is ApiResult2.ShowDialog -> dialogEvent.value = it.payload
                        is ApiResult2.Navigate   -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                        is ApiResult2.ErrorMessage -> {
                            dialogEvent.value = it.payload
                        }
                        is ApiResult2.Failure-> {
                            dialogEvent.value = it.payload
                        }
                        else -> {
                            return
                        }
                    }
                }
            }
        }
    } catch (e: Throwable) {
        // Every failure here is only logged, and this path shows the user no dialog.
        ErrorLogger.error("save error $e")
    } finally {
        SettingProposalViewModel.requestKpi(this)
        loading.value = false
    }
}
