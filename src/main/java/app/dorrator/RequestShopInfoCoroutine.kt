/*
 * Requests dealer shop info for a vehicle as an extension on DorraTorNoticeListViewModel and sends
 * the outcome to the view model's observable fields. The raw response first goes through
 * ApiResponseHandlers.handleSpuiApiForCar. A Success result is then checked again against the
 * body's own result code. Other result kinds clear loading and publish either a dialog or
 * navigation to main.
 */
package app.dorrator

import logging.AppLogger.ErrorLogger
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC269_ResponseDorraTorShopInfo
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun DorraTorNoticeListViewModel.requestShopInfo(
    vin: String,
    dealerCode: String?,
) {
    try {
        ErrorLogger.log("requestDorraTorShopInfo start")

        // dealerCode is nullable and is forwarded unchanged.
        val response = dataRepository.requestDorraTorShopInfo(FunctionCaller.DEFAULT, vin, dealerCode)
        // The same identifier "BD002" and dialog id are used again below for the result-code
        // error, so both error routes build their dialogs from one id.
        val result =
            ApiResponseHandlers.handleSpuiApiForCar(
                "BD002",
                response,
                "DIALOG_ID_ERROR_RMM_NOTICE_LIST"
            )
        ErrorLogger.log("requestDorraTorShopInfo result $result")
        when (result) {
            is ApiResult2.Success -> {
                // ApiResult2.Success does not carry the body here, so the raw response is checked
                // again to read the typed payload and HTTP status; for any other response type
                // this branch sets nothing.
                if (response is SuccessResponse<*>) {
                    ErrorLogger.log("requestDorraTorShopInfo success")
                    // If the body is of another type, this cast throws, and the catch below logs
                    // it and clears loading.
                    val data = response.body as FUNC269_ResponseDorraTorShopInfo
                    // A handler Success can still carry an unaccepted code: "000001" sets
                    // messageEvent, while "123456" builds an error dialog.
                    when (data.result.code) {
                        "000000", "000001" -> {
                            messageEvent.value = true
                            ErrorLogger.log("requestDorraTorShopInfo end")
                        }

                        else -> {
                            ErrorLogger.log("requestDorraTorShopInfo response code : ${data.result.code}")
                            loading.value = false
                            val error =
                                app.error.ErrorInfo(
                                    "BD002",
                                    response.httpStatus,
                                    data.result.code
                                )
                            dialogEvent.value =
                                Dialog.dialogHelper.create("DIALOG_ID_ERROR_RMM_NOTICE_LIST", error)
                        }
                    }
                }
            }

            is ApiResult2.ShowDialog -> {
                loading.value = false
                dialogEvent.value = result.value
            }

            is ApiResult2.Navigate -> {
                loading.value = false
                // The destination is fixed here and nothing is read from the result.
                navigateEvent.value =
                    androidx.navigation.ActionOnlyNavDirections(R.id.action_global_main)
            }

            is ApiResult2.ErrorMessage -> {
                loading.value = false
                dialogEvent.value = result.value
            }

            is ApiResult2.Failure -> {
                loading.value = false
                dialogEvent.value = result.value
            }
        }
    } catch (e: Throwable) {
        // Any Throwable ends here, including coroutine cancellation: it is logged, loading is
        // cleared and no dialog is set.
        ErrorLogger.logException(e)
        loading.value = false
    } finally {
        ErrorLogger.log("requestDorraTorShopInfo end")
    }
}
