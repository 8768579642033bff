/*
 * Saves the user's edited app and mail notification choices as one "NI08" entry through the
 * repository. It then handles the reply in two stages: first the call result, then the response
 * body. Only a reply with HTTP 200 and resultCode "0" copies the edited values into the stored
 * ones, sets isUpdate and raises the success dialog. Every other outcome either raises a dialog,
 * navigates to main, or does nothing. The loading flag covers the whole call. Because it assigns
 * LiveData values directly, save must run on the main thread.
 */
package app.settings.galnedex

import androidx.navigation.ActionOnlyNavDirections
import api.result.ApiResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger
import api.result.SuccessResponse
import app.veldevex.ApiResult as SpuiApiResult
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestSecuritySet
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SecuritySetNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

class SaveGalneDexSettingsCoroutine(val viewModel: GalneDexViewModel){
    suspend fun save() {
        try {
            // The finally block resets this, so the spinner clears even after an exception.
            viewModel.loading.value = true
            // Both settings start at OFF, so a null edited value is saved as off.
            var pushSetting: PushNotificationSetting = PushNotificationSetting.OFF
            var mailSetting: MailNotificationSetting = MailNotificationSetting.OFF
            // アプリ
            if (viewModel.hazardAppChangeValue.value == true) {
                pushSetting = PushNotificationSetting.ON
            }

            // メール
            if (viewModel.hazardMailChangeValue.value == true) {
                mailSetting = MailNotificationSetting.ON
            }

            // For non-owners, takeIf yields null, so the mail setting is not sent.
            val isOwner = viewModel.authorityType.value == CarInfo.AuthorityType.Owner
            val result = viewModel.repository.setNotificationSettings(
                viewModel.serviceName.value,
                viewModel.relationId.value,
                viewModel.relationId.value,
                securitySet = RequestSecuritySet(
                    arrayListOf(
                        SecuritySetNotificationSetting(
                            notificationType = "NI08",
                            mailNotificationSetting = mailSetting.code.takeIf { isOwner },
                            telNotificationSetting = null,
                            pushNotificationSetting = pushSetting.code
                        )
                    )
                )
            )

            // In the first stage, data is extracted only when both the handler and the raw result
            // report success. Every other branch raises a dialog or navigates and leaves response
            // null, which skips the second stage.
            val response: ApiResult<FUNC119_ResponseSetNotificationSettings>? = when (val handled =
                ApiResponseHandlers.handleSessionApiResult("AC005", result, "DIALOG_API_SP_PASSPORT_ERROR")) {
                is ApiResult2.Success -> if (result is SpuiApiResult.Success) result.data else null
                is ApiResult2.ShowDialog -> {
                    viewModel.dialogEvent.value = handled.dialog
                    null
                }
                is ApiResult2.Navigate -> {
                    viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    null
                }
                is ApiResult2.Failure -> {
                    viewModel.dialogEvent.value = handled.dialog
                    null
                }
                is ApiResult2.ErrorMessage -> {
                    viewModel.dialogEvent.value = handled.dialog
                    null
                }
            }

            // Analytics are sent after this point whatever the outcome, so a failed save still
            // reports the edited values.
            AppLogger.info("save response $response")

            // kpi
            viewModel.sendNotificationSettings()

            if (response != null) {
                // The second stage checks the body of a call that already succeeded and maps
                // API-level errors to a dialog or navigation.
                when (val handled = ApiResponseHandlers.handleOppositeApiResponse("AC005", response,
                    "SETTING_APP_DIALOG_ID_ERROR", "DIALOG_ID_TOKEN_REFRESH_FAILURE")) {
                    is ApiResult2.Success -> {
                        if (response is SuccessResponse<*>) {
                            AppLogger.info("success")
                            // Any other status or result code leaves stored values unchanged and
                            // shows no dialog. If the body is not of the expected type, the cast
                            // throws and the catch below handles it.
                            if (response.httpStatus == 200 && (response.body as FUNC119_ResponseSetNotificationSettings).resultCode == "0") {
                                // 更新された通知設定をsavedStateHandleに保存
                                viewModel.hazardAppStorage.value = viewModel.hazardAppChangeValue.value
                                // Once stored equals edited, hazardAppCombined and
                                // hazardMailCombined turn false, and so does anySettingChanged.
                                viewModel.hazardMailServerValue.value = viewModel.hazardMailChangeValue.value
                                viewModel.isUpdate.value = true
                                viewModel.dialogEvent.value = Dialog.DialogData(
                                    "DIALOG_SAVE_SUCCESS", MessageId.C00051, Dialog.TAG.CONFIRMATION_DIALOG)
                            }
                        }
                    }
                    is ApiResult2.ShowDialog -> viewModel.dialogEvent.value = handled.dialog
                    is ApiResult2.Navigate -> viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                    is ApiResult2.Failure -> viewModel.dialogEvent.value = handled.dialog
                    is ApiResult2.ErrorMessage -> viewModel.dialogEvent.value = handled.dialog
                }
            }
        } catch (e: Throwable) {
            // Exceptions are only logged; the user sees no dialog.
            AppLogger.error("save error $e")
        } finally {
            viewModel.loading.value = false
        }
    }

}
