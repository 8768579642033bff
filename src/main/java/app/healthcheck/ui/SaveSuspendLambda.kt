/*
 * Saves the health check report push setting to the server and turns each outcome into a dialog or
 * navigation event on the view model. The loading flag goes up first, and the KPI event is started
 * on a separate IO coroutine. The request is then sent with a single NC70 entry. The reply passes
 * two handler stages: handleSessionApiResult for the call outcome, then handleOppositeApiResponse
 * for the body. Only success at both stages reaches the httpStatus and resultCode check, and the
 * finally block clears loading on every path.
 */
package app.healthcheck.ui

import api.result.SuccessResponse
import app.veldevex.ApiResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as HandlingResult
import app.memory.UiHelper
import app.error.ErrorInfo
import messageid.toMessageId
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections

/**
 * 設定APIを実行する
 * */
internal final class SaveSuspendLambda(
    private val viewModel: SettingHealthCheckViewModel,
) {
    /**
     * The result argument is not read, because the local named result below shadows it. Exceptions
     * are caught inside, so callers never receive a failure from this method.
     */
    suspend fun invokeSuspend(result: Any) {
        try {
            AppLogger.log("save start")
            viewModel.loading.value = true
            // 通知設定のKPIを送信する
            UiHelper.getViewModelScope(viewModel).launch(Dispatchers.IO) {
                RequestKpiSuspendLambda(viewModel).invokeSuspend(Unit)
            }
            val pushNotificationSetting =
                if (viewModel.healthCheckAppChangeValue.value == true) {
                    PushNotificationSetting.ON
                } else {
                    PushNotificationSetting.OFF
                }
            var apiResult = viewModel.dataRepository.setNotificationSettings(
                viewModel.serviceName.value,
                viewModel.relationId.value,
                viewModel.relationId.value,
                pushNotificationOnly = run {
                    val d = ArrayList<RequestNotificationSetting>()
                    val concat = pushNotificationSetting.code
                    // The request carries exactly one setting, key NC70 with the ON/OFF code,
                    // wrapped as pushNotificationOnly.
                    d.add(RequestNotificationSetting("NC70", concat))
                    RequestPushNotificationOnly(d)
                },
            )
            AppLogger.log("save response $apiResult")
            // In the first stage, AC005 and the passport error dialog ID are passed in, and the
            // raw ApiResult is mapped to Success, ShowDialog, Navigate, ErrorMessage or Failure.
            val result =
                ApiResponseHandlers.handleSessionApiResult(
                    "AC005",
                    apiResult,
                    "DIALOG_API_SP_PASSPORT_ERROR"
                )

            // Only the Success case can yield a body. Every other case publishes a dialog or a
            // navigation to main and yields null, which skips the second stage.
            val body = when (result) {
                is HandlingResult.Success -> {
                    // Handler success alone is not enough: apiResult itself must also be
                    // ApiResult.Success before its data is unwrapped. Otherwise body is null and
                    // nothing further is shown.
                    if (apiResult is ApiResult.Success) {
                        apiResult.data as api.result.ApiResult<FUNC119_ResponseSetNotificationSettings>
                    } else {
                        null
                    }
                }

                is HandlingResult.ShowDialog -> {
                    viewModel.dialogEvent.value = result.data
                    null
                }

                is HandlingResult.Navigate -> {
                    viewModel.navigateEvent.value =
                        ActionOnlyNavDirections(R.id.action_global_main)
                    null
                }

                is HandlingResult.ErrorMessage -> {
                    viewModel.dialogEvent.value = result.data
                    null
                }

                is HandlingResult.Failure -> {
                    viewModel.dialogEvent.value = result.data
                    null
                }
            }

            if (body != null) {
                // The second stage inspects the unwrapped body, with separate dialog IDs for a
                // general error and a token refresh failure.
                val resultOpposite =
                    ApiResponseHandlers.handleOppositeApiResponse(
                        "AC005",
                        body,
                        "SETTING_APP_DIALOG_ID_ERROR",
                        "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                    )

                when (resultOpposite) {
                    is HandlingResult.Success -> {
                        when (body) {
                            is SuccessResponse<*> -> {
                                AppLogger.log("success")
                                // The save counts as done only with HTTP 200 and resultCode "0".
                                // For example, status 200 with resultCode "1" shows
                                // SETTING_APP_DIALOG_ID_ERROR, with a message ID built from AC005,
                                // 200 and "1".
                                if ((body.httpStatus != 200) || ((body.body as FUNC119_ResponseSetNotificationSettings).resultCode != "0")) {
                                    val resultCode =
                                        (body.body as FUNC119_ResponseSetNotificationSettings).resultCode
                                    viewModel.dialogEvent.value =
                                        Dialog.DialogData(
                                            "SETTING_APP_DIALOG_ID_ERROR",
                                            ErrorInfo(
                                                    "AC005",
                                                    body.httpStatus,
                                                    resultCode,
                                                ).toMessageId(),
                                            Dialog.TAG.ERROR_DIALOG,
                                        )
                                } else {
                                    // Copying the changed value into the server value makes it the
                                    // new baseline, and isUpdate records that a save went through
                                    // before confirmation C00051 is shown.
                                    viewModel.healthCheckAppServerValue.value = viewModel.healthCheckAppChangeValue.value
                                    viewModel.isUpdate.value = true
                                    viewModel.dialogEvent.value =
                                        Dialog.DialogData(
                                            "DIALOG_SAVE_SUCCESS",
                                            MessageId.C00051,
                                            Dialog.TAG.CONFIRMATION_DIALOG,
                                        )
                                }
                            }
                        }
                    }

                    is HandlingResult.ShowDialog -> {
                        viewModel.dialogEvent.value = resultOpposite.data
                    }

                    is HandlingResult.Navigate -> {
                        viewModel.navigateEvent.value =
                            ActionOnlyNavDirections(R.id.action_global_main)
                    }

                    is HandlingResult.ErrorMessage -> {
                        viewModel.dialogEvent.value = resultOpposite.data
                    }

                    is HandlingResult.Failure -> {
                        viewModel.dialogEvent.value = resultOpposite.data
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception is only logged and sets no dialog, so the user sees just the loading
            // indicator end.
            AppLogger.error("save error $ex")
        } finally {
            // Because this runs on every path, loading always clears, whether after success, a
            // dialog or an exception.
            viewModel.loading.value = false
            AppLogger.log("save end")
        }
    }
}
