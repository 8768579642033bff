/*
 * Sends the current and new PIN to the repository and classifies the reply with
 * ApiResponseHandlers under API code "BH006". The outcome is reported through the view model's
 * event fields: successEvent, errorCodeEvent, dialogEvent or navigateEvent. At most one of them is
 * set per call, and a thrown exception sets none.
 */
package app.pincode

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC375_RequestSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC375_ResponseSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loading is reset in the finally block, so every path ends with loading false, even a thrown one.
 * Cancellation is rethrown; other exceptions are only logged and no dialog is shown.
 */
suspend fun PinCodeChangeViewModel.requestSettingPinCode() {
    try {
        loading.value = true
        // The pins are read once into locals that shadow the properties, so the request and the
        // later setPin use the same values.
        val newPin = newPin.value
        val currentPin = currentPin.value
        val response = repository.requestSettingPinAuthCode(FUNC375_RequestSettingPinAuthCode(newPin, currentPin))
        AppLogger.debug("requestAuthCode response $response")
        val result = ApiResponseHandlers.handleSpuiApiForCar("BH006", response, "errorSelterel")
        AppLogger.debug("requestAuthCode result $result")
        when (result) {
            is ApiResult2.Success -> {
                // A Success result whose response is not a SuccessResponse sets no event; only the
                // finally block's loading reset runs.
                val responseData = response as? SuccessResponse<*>
                responseData?.let {
                    val responseData = it.body as FUNC375_ResponseSettingPinAuthCode
                    // Success needs both an outer result code of "000000" and a non-null
                    // apiResponse; anything else shows an API error dialog built from BH006, the
                    // HTTP status and that result code.
                    if (("000000" == responseData.result.code) && responseData.apiResponse != null) {
                        loading.value = false
                        // "011000" is the only security code taken as success; any other code,
                        // including null when gSecurity or its result is missing, goes to
                        // errorCodeEvent.
                        if (responseData.apiResponse?.gSecurity?.result?.code != "011000") {
                            errorCodeEvent.value = responseData.apiResponse?.gSecurity?.result?.code
                        } else {
                            // B2 is called only with a non-null PIN, but successEvent fires
                            // either way.
                            newPin?.let {
                                repository.setPin(newPin)
                            }
                            successEvent.value = Unit
                        }
                    } else {
                        val dialogData = Dialog.createApiErrorData(
                            "errorSelterel", ErrorInfo(
                                "BH006", it.httpStatus, responseData.result.code
                            )
                        )
                        dialogEvent.value = dialogData
                        loading.value = false
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.value = result.dialogData
            is ApiResult2.Navigate -> {
                // Every Navigate result leads to the global main action.
                navigateEvent.value =
                    ActionOnlyNavDirections(jp.co.melneren.mytoyotaplus.R.id.action_global_main)
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.value = result.message
            }
            is ApiResult2.Failure -> dialogEvent.value = result.message
        }
    } catch (ex: Throwable) {
        if (ex is CancellationException) throw ex
        AppLogger.logError(ex)
    } finally {
        loading.value = false
    }
}
