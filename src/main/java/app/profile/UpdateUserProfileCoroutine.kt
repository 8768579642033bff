/*
 * Sends a new profile name to the server and turns the response into view-model events. It sets
 * loading while the request runs. A status-only success navigates with ChangeProfileNameAction,
 * and an error response with a pattern-3 body raises an error dialog. Response types not matched
 * by the earlier branches go to a shared handler, whose result becomes navigation or a dialog
 * event. All updates use postValue, so the function can run on any dispatcher.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun updateUserProfile(viewModel: ChangeUserProfileNameViewModel) {
    try {
        viewModel.loading.postValue(true)
        // A null name is sent as an empty string rather than stopping the request.
        val userProfileName = viewModel.changeUserProfileName.value.orEmpty()

        val response: SpuiApiResponse<*> =
            viewModel.repository.postUserProfile(userProfileName)

        // Loading is cleared before branching, so every response path ends with it off.
        viewModel.loading.postValue(false)
        when (response) {
            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                AppLogger.ErrorLogger.info("updateUserProfile success")
                viewModel.navigateEvent.postValue(ChangeProfileNameAction())
            }

            is SuccessResponse<*> -> {
            }

            is ErrorResponse<*> -> {
                AppLogger.ErrorLogger.warn("updateUserProfile error - http status=${response.httpStatus} error code=${response.apiCode}")
                // Error responses with any other body type are only logged, with no dialog.
                if (response.errorBody is SpuiResponseErrorPattern3) {
                    // The fixed code BG002 is paired with the HTTP status and the body's own error
                    // code for the dialog.
                    val errorInfo = ErrorInfo(
                        errorCode = "BG002",
                        statusCode = response.httpStatus,
                        subCode = response.errorBody.errors.code,
                    )
                    viewModel.dialogEvent.postValue(
                        Dialog.DialogFactory.createDialog("DIALOG_ID_ERROR", errorInfo))
                }
            }

            else -> {
                // Receives the same BG002 code and error dialog id as the pattern-3 branch.
                val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    "BG002",
                    response,
                    "DIALOG_ID_ERROR",
                )
                AppLogger.ErrorLogger.warn("updateUserProfile - handleSpuiApiResponse result : $result")

                when (result) {
                    is ApiResult2.Navigate -> {
                        // Any Navigate result goes to the global main destination, whatever else
                        // the result holds.
                        viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                    }

                    is ApiResult2.ErrorMessage -> {
                        // Message, dialog and error results all go through the same dialogEvent,
                        // so the observer must handle each payload type.
                        viewModel.dialogEvent.postValue(result.message)
                    }

                    is ApiResult2.ShowDialog -> {
                        viewModel.dialogEvent.postValue(result.dialog)
                    }

                    is ApiResult2.Failure -> {
                        viewModel.dialogEvent.postValue(result.error)
                    }

                    is ApiResult2.Success -> {
                    }
                }
            }
        }
    } catch (throwable: Throwable) {
        // Any failure, including one from postUserProfile, is logged and loading reset; no
        // dialog or navigation is raised, and cancellation is passed on.
        AppLogger.ErrorLogger.error(throwable)
        viewModel.loading.postValue(false)
        if (throwable is CancellationException) throw throwable
    }
}
