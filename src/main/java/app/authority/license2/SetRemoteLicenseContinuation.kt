/*
 * Asks the server to set the recipient's remote-service licence rank from the location-service
 * flag, then turns the reply into either a navigation event or an error dialog. The public entry
 * launches the suspend body on the main dispatcher because the body writes the view model's
 * loading, navigateEvent and dialogEvent values directly. Typed success bodies are checked field
 * by field, while error responses and other response types are turned into dialogs through the
 * dialog helpers.
 */
package app.authority.license2

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.LicenseRank
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC325_ResponseSetRemoteLicense
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the chosen licence rank for the recipient (the body is [setRemoteLicenseContinuation]); it
 * sets loading and the events directly, so it runs on the main dispatcher.
 */
fun LicenseRankChangeViewModel.setRemoteLicense() {
    viewModelScope.launch(Dispatchers.Main) { setRemoteLicenseContinuation() }
}

private suspend fun LicenseRankChangeViewModel.setRemoteLicenseContinuation() {
    AppLogger.info("requestSetRemoteLicense")
    // Analytics is sent before the recipient check, so it fires even when no request follows.
    sendLocationAnalyticsEvent()
    // With no recipient id the method returns before loading is set, so no spinner is shown and no
    // request is made.
    val recipientId = recipientId.value ?: return
    try {
        loading.value = true
        // A false or null flag both select REMOTE_SERVICE_DENIED; only true selects
        // REMOTE_SERVICE_ALLOW.
        val licenseRank = if (locationServiceFlag.value == true) {
            LicenseRank.REMOTE_SERVICE_ALLOW
        } else {
            LicenseRank.REMOTE_SERVICE_DENIED
        }
        val response = repository.setRemoteLicense(
            caller = FunctionCaller.DEFAULT,
            recipientId = recipientId,
            licenseRank = licenseRank.value
        )
        // Loading is cleared as soon as the call returns, before any branch, so every reply path
        // hides it; a thrown error clears it in the catch instead.
        loading.value = false
        when (response) {
            is SuccessResponse<*> -> {
                AppLogger.info("requestSetRemoteLicense success")
                // The cast is unchecked; a body of another type throws ClassCastException, which
                // the catch below logs without showing any dialog.
                val responseBody = response.body as FUNC325_ResponseSetRemoteLicense
                val result = responseBody.spml.result.code
                val resultCode = responseBody.spml.apiResponse?.resultCode
                val errorCode = responseBody.spml.apiResponse?.errors?.code
                // Only result 000000 together with resultCode 011000 and non-null data counts as
                // OK; every other combination ends in an error dialog under BJ001.
                if (result == "000000" && resultCode == "011000" && responseBody.spml.apiResponse?.data != null) {
                    AppLogger.info("requestSetRemoteLicense response OK")
                    // レスポンスOKのとき
                    navigateEvent.value = ActionMu0727ToMu0725()
                } else if (result != "000000") {
                    // エラーダイアログ表示
                    AppLogger.warn("requestSetRemoteLicense response NG! CODE :" + result + " ERRMESSAGE :" + responseBody.spml.errorMessage)
                    val code = ErrorInfo("BJ001", response.httpStatus, result)
                    dialogEvent.value = Dialog.createDialog("DIALOG_ID_ERROR", code)
                } else {
                    // エラーダイアログ表示
                    if (responseBody.spml.apiResponse?.data == null) {
                        AppLogger.warn("requestSetRemoteLicense response NG! resultCode : " + resultCode + " errors :" + errorCode + " " + responseBody.spml.apiResponse?.errors?.description)
                        // Here result is 000000 but data is missing, so the detail code joins X,
                        // the resultCode and the error code, e.g. resultCode 011000 with errors
                        // code E1 gives X011000E1, or X011000 when errors has no code.
                        val code = ErrorInfo(
                            "BJ001",
                            response.httpStatus,
                            "X" + resultCode + (errorCode ?: "")
                        )
                        dialogEvent.value = Dialog.createDialog("DIALOG_ID_ERROR", code)
                    } else {
                        // Reached when data is present but resultCode is not 011000; the shown
                        // code is then result itself, 000000.
                        AppLogger.warn("requestSetRemoteLicense response NG!")
                        val code = ErrorInfo("BJ001", response.httpStatus, result)
                        dialogEvent.value = Dialog.createDialog("DIALOG_ID_ERROR", code)
                    }
                }
            }

            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
            }

            is ErrorResponse<*> -> {
                AppLogger.info("requestSetRemoteLicense error")
                val code = ErrorInfo("BJ001", response.httpStatus, response.errorCode)
                dialogEvent.value = Dialog.createResponseErrorDialog(
                    "DIALOG_ID_ERROR",
                    response,
                    code
                )
            }

            else -> {
                // Response types not matched above go to the shared handler, whose result decides
                // between navigation, a dialog or doing nothing.
                val result = ApiResponseHandlers.handleSpuiApiResponse(
                    "BJ001",
                    response,
                    "DIALOG_ID_ERROR"
                )
                AppLogger.warn("requestSetRemoteLicense - handleSpuiApiResponse result : $result")
                when (result) {
                    is ApiResult2.Navigate -> {
                        // Navigate sends the user to the global main destination and ends the
                        // method without touching dialogEvent.
                        navigateEvent.value = ActionOnlyNavDirections(
                            R.id.action_global_main
                        )
                        return
                    }

                    is ApiResult2.ShowDialog -> {
                        dialogEvent.setValue(result.dialogData)
                    }

                    is ApiResult2.ErrorMessage -> {
                        dialogEvent.setValue(result.dialogData)
                    }

                    is ApiResult2.Failure -> {
                        // エラーダイアログを表示
                        dialogEvent.value = result.dialogData
                    }

                    else -> {
                        // ignore
                        return
                    }
                }
            }
        }


    } catch (t: Throwable) {
        // Every thrown error ends here: it is logged and loading cleared, and no dialog is shown.
        AppLogger.error(t)
        loading.value = false
        return
    }
}
