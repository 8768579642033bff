/*
 * Issues an auth code for the currently selected car, as an extension on DisplayQrCodeViewModel
 * launched in viewModelScope. The repository's execute wrapper runs issueAuthCode with the car's
 * relationId, and the response type picks the outcome. A success is only logged. An error response
 * becomes an API error dialog. Any other response goes through ApiResponseHandlers, whose result
 * becomes navigation or a dialog. The loading flag covers the whole call and is cleared in
 * finally, so the spinner is reset even after an exception.
 */
package app.qrcode

import androidx.lifecycle.viewModelScope
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiSuccessNoBodyResponse as LoadingResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse
import logging.AppLogger.ErrorLogger
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult

/**
 * Requests an auth code for the currently selected car and shows an error dialog
 * or navigates depending on the API response.
 */
internal fun DisplayQrCodeViewModel.requestIssueAuthCode() {
    viewModelScope.launch {
        ErrorLogger.info("requestIssueAuthCode start")
        try {
            // loading, dialogEvent and navigateEvent are set with setValue, which is allowed here
            // because viewModelScope launches on the main dispatcher.
            loading.value = true

            // When no car is selected, nothing is requested and no dialog is shown; only the
            // loading flag is toggled on and off.
            dataRepository.getCurrentSelectedCar()?.let { currentSelectedCar ->
                when (
                    val iss0001ApiResponse = dataRepository.execute("requestIssueAuthCode") {
                        dataRepository.issueAuthCode(
                            null,
                            currentSelectedCar.relationId
                        )
                    }
                ) {
                    is SuccessResponse<*> -> {
                        ErrorLogger.info("requestIssueAuthCode success")
                    }
                    is LoadingResponse -> {
                    }
                    is ApiErrorResponse -> {
                        ErrorLogger.error("requestIssueAuthCode error $iss0001ApiResponse")
                        val httpStatus = iss0001ApiResponse.httpStatus
                        val errorCode = iss0001ApiResponse.errorBody.errors.code
                        // The error dialog carries the code AD002 together with the HTTP status
                        // and the error code read from the response's error body.
                        dialogEvent.setValue(
                            Dialog.DialogFactory.createApiErrorData(
                                "DIALOG_ID_ERROR_ISSUE_AUTH_CODE_API",
                                ErrorInfo("AD002", httpStatus, errorCode)
                            )
                        )
                    }
                    else -> {
                        // Responses that match none of the three types above are mapped by the
                        // shared handler into an ApiResult; its Success case gets no action.
                        val result = ApiResponseHandlers.handleLicenseBaseApiResponse(
                            "AD002",
                            iss0001ApiResponse,
                            "DIALOG_ID_ERROR_ISSUE_AUTH_CODE_API"
                        )
                        ErrorLogger.error("requestIssueAuthCode - handleLicenseBaseApiResponse result : $result")
                        when (result) {
                            is ApiResult.Navigate -> {
                                // A Navigate result sends the user to the main destination through
                                // the global action.
                                navigateEvent.setValue(
                                    ActionOnlyNavDirections(R.id.action_global_main)
                                )
                            }
                            is ApiResult.ShowDialog -> {
                                dialogEvent.setValue(result.dialogInfo)
                            }
                            is ApiResult.ErrorMessage -> {
                                dialogEvent.setValue(result.dialogInfo)
                            }
                            is ApiResult.Failure -> {
                                dialogEvent.setValue(result.dialogInfo)
                            }
                            is ApiResult.Success -> {
                                // Unused
                            }
                        }
                    }
                }
            }
        } catch (exception: Throwable) {
            // Any throwable from the repository calls is logged here and not rethrown.
            ErrorLogger.exception(exception)
        } finally {
            loading.value = false
        }
    }
}
