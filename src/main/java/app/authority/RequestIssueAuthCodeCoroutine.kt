/*
 * Asks the repository to issue an auth code for the entered phone number and the selected car's
 * relationId, keeping the view model's loading flag raised during the call. Each response type
 * becomes either a navigation event or a dialog event for the screen to consume. Responses of any
 * other type are sent to the shared license handler under the code AD004. Any exception is logged,
 * and the loading flag is cleared.
 */
package app.authority

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2.ErrorMessage
import app.dialog.response.ApiResult2.Failure
import app.dialog.response.ApiResult2.Navigate
import app.dialog.response.ApiResult2.ShowDialog
import app.error.ErrorInfo
import logging.AppLogger.ErrorLogger
import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiSuccessNoBodyResponse as LoadingResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse

suspend fun EnterPhoneNumberViewModel.requestIssueAuthCode() {
    ErrorLogger.debug("requestIssueAuthCode start phoneNumber: ${phoneNumber.value}")
    runCatching {
        // With no car selected this returns before loading is raised, so nothing is sent and no
        // event fires.
        val car = selectedCar.value ?: return
        loading.value = true
        val response = repository.execute("requestIssueAuthCode") {
            repository.issueAuthCode(phoneNumber.value, car.relationId)
        }
        // The flag is cleared before branching, so every response type, including LoadingResponse,
        // ends with loading off.
        loading.value = false
        when (response) {
            is SuccessResponse<*> -> {
                ErrorLogger.debug("issueAuthCode success")
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_mu07_22_to_mu07_23)
            }

            is ApiErrorResponse -> {
                ErrorLogger.debug("issueAuthCode error $response")
                // The error dialog pairs the fixed code AD004 with the HTTP status and the
                // server's own error code.
                dialogEvent.value = Dialog.createApiErrorData(
                    "DIALOG_ID_ERROR",
                    ErrorInfo("AD004", response.httpStatus, response.errorBody.errors.code)
                )
            }

            is LoadingResponse -> {
                /* do nothing */
                return
            }

            else -> {
                // The handler turns the response into an ApiResult2 outcome, and this value
                // shadows the raw response for the rest of the branch.
                val response = ApiResponseHandlers.handleLicenseBaseApiResponse("AD004", response, "DIALOG_ID_ERROR")
                ErrorLogger.info("requestIssueAuthCode - handleLicenseBaseApiResponse result : $response")
                when (response) {
                    is Navigate -> {
                        // A Navigate outcome always leads to the global main action, whatever the
                        // outcome carries.
                        navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                        return
                    }

                    is ShowDialog -> {
                        dialogEvent.value = response.data
                    }

                    is ErrorMessage -> {
                        dialogEvent.value = response.data
                    }

                    is Failure -> {
                        dialogEvent.value = response.data
                    }

                    else -> {
                        //no op
                    }
                }
            }
        }

    }.onFailure {
        // Throwing skips the reset after the repository call, so the loading flag is cleared again
        // here.
        ErrorLogger.error(it)
        loading.value = false
    }
}
