/*
 * Sends a delete request for the remote license received on the currently selected car, then turns
 * the reply into navigation or an error dialog. The car comes from viewModel.switchCarEvent, and
 * the call goes through viewModel.repository while viewModel.loading is set. A SuccessResponse
 * body is checked directly: one combination of codes navigates, and the other cases build an
 * ErrorInfo under screen code "BJ003". Other response types go to ApiResponseHandlers.Handler2,
 * whose ApiResult2 is mapped to goToMain or to dialogEvent. Anything thrown is logged and loading
 * is cleared.
 */
package app.zaltenor

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse

import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC382_ResponseDeleteReceivedRemoteLicense
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import app.error.ErrorInfo
import logging.AppLogger

suspend internal fun deleteReceivedRemoteLicense(viewModel: ZalteNorViewModel) {
    AppLogger.L.d("requestDeleteReceivedRemoteLicense start")
    try {
        val car = viewModel.switchCarEvent.value
        // Both identifiers are required. Returning here happens before loading is set, so a car
        // without them changes no UI state.
        val groupName = car?.groupName ?: return
        val hashedRelationId = car.hashedRelationId ?: return
        viewModel.loading.value = true
        val response = viewModel.repository.deleteReceivedRemoteLicense(
            groupName,
            hashedRelationId
        )
        // Loading is cleared as soon as the repository call returns. If the call throws instead,
        // the catch block clears it.
        viewModel.loading.value = false
        when (response) {
            is SuccessResponse<*> -> {
                AppLogger.L.d("requestDeleteReceivedRemoteLicense Success")
                response.body.let {
                    // The cast assumes the body is this response type. Any other body throws
                    // ClassCastException, which reaches the catch block: it only logs and clears
                    // loading, and no dialog is shown.
                    val spml = (it as FUNC382_ResponseDeleteReceivedRemoteLicense).spml
                    val resultCode = spml.result.code
                    val statusCode: String? = spml.apiResponse?.resultCode
                    val error: SpuiResponseErrorPattern4Errors? = spml.apiResponse?.errors
                    val errorCode: String? = error?.code
                    // The order of branches matters. The first needs all three conditions. The
                    // second takes any resultCode other than "000000". The third therefore sees
                    // resultCode "000000" with data missing. The else branch is left with
                    // resultCode "000000", data present and statusCode not "011000".
                    when {
                        resultCode == "000000" && statusCode == "011000" && spml.apiResponse?.data != null -> {
                            AppLogger.L.d("requestDeleteReceivedRemoteLicense response OK")
                            viewModel.navigateEvent.value = NavToDeclineAuthority()
                        }
                        resultCode != "000000" -> {
                            AppLogger.L.d("requestDeleteReceivedRemoteLicense response NG! CODE :$resultCode ERRMESSAGE :${spml.errorMessage}")
                            val errorInfo = ErrorInfo(
                                "BJ003",
                                response.httpStatus,
                                resultCode
                            )
                            viewModel.dialogEvent.value = Dialog.create(
                                "DIALOG_ID_DECLINE_AUTHORITY_ERROR",
                                errorInfo
                            )
                        }
                        // The code is "X" followed by statusCode and errorCode, with a null
                        // errorCode dropped. A null statusCode prints as "null" in the template.
                        // For example, statusCode "011000" with no error gives "X011000", and a
                        // null statusCode with errorCode "E1" gives "XnullE1".
                        spml.apiResponse?.data == null -> {
                            AppLogger.L.d("requestDeleteReceivedRemoteLicense response NG! resultCode : $statusCode errors :$errorCode ${spml.apiResponse?.errors?.description}")

                            val errorInfo = ErrorInfo(
                                "BJ003",
                                response.httpStatus,
                                "X${statusCode}${errorCode ?: ""}"
                            )
                            viewModel.dialogEvent.value = Dialog.create(
                                "DIALOG_ID_DECLINE_AUTHORITY_ERROR",
                                errorInfo
                            )
                        }
                        else -> {
                            // Only this branch is reached when statusCode differs from "011000"
                            // while data is present. The resultCode passed on is therefore always
                            // "000000".
                            AppLogger.L.d("requestDeleteReceivedRemoteLicense response NG!")
                            val errorInfo = ErrorInfo(
                                "BJ003",
                                response.httpStatus,
                                resultCode
                            )
                            viewModel.dialogEvent.value = Dialog.create(
                                "DIALOG_ID_DECLINE_AUTHORITY_ERROR",
                                errorInfo
                            )
                        }
                    }
                }
            }
            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {}
            is ErrorResponse<*> -> {
                // The response's own errorCode is used here, with the same screen code and dialog
                // id as the body checks.
                AppLogger.L.d("requestDeleteReceivedRemoteLicense error")
                viewModel.dialogEvent.value =
                    Dialog.create(
                        "DIALOG_ID_DECLINE_AUTHORITY_ERROR",
                        ErrorInfo("BJ003", response.httpStatus, response.errorCode)
                    )
            }
            else -> {
                // Every other response type is left to the shared handler with the same screen
                // code and dialog id, and the ApiResult2 it returns decides the reaction.
                val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                    "BJ003",
                    response,
                    "DIALOG_ID_DECLINE_AUTHORITY_ERROR"
                )
                AppLogger.L.i("requestSetRemoteLicense - handleSpuiApiResponse result : $result")

                when (result) {
                    is ApiResult2.Navigate -> {
                        // A Navigate result calls goToMain instead of posting to navigateEvent.
                        viewModel.goToMain()
                    }
                    is ApiResult2.ErrorMessage -> {
                        // ErrorMessage, ShowDialog and Failure each carry an object that is posted
                        // unchanged to dialogEvent. Success causes no action.
                        viewModel.dialogEvent.value = result.message
                    }
                    is ApiResult2.ShowDialog -> {
                        viewModel.dialogEvent.value = result.dialog
                    }
                    is ApiResult2.Failure -> {
                        viewModel.dialogEvent.value = result.error
                    }

                    is ApiResult2.Success -> {}
                }
            }
        }

    } catch (e: Throwable) {
        // Resetting loading here keeps the UI from staying in the loading state when the request,
        // the cast or a dialog step throws.
        AppLogger.L.e(e)
        viewModel.loading.value = false
    }
}
