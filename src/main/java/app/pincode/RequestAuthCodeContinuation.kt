/*
 * Requests a PIN-setting auth code from the repository while loading is shown, and turns the reply
 * into a UI event. The shared handler first classifies the raw response under API id BH006 and
 * dialog tag errorSelterel. Only a Success that is also a SuccessResponse is examined further; the
 * other results post the handler's dialog or navigate to main. In the body, a top-level result
 * code other than 000000, or a missing apiResponse, becomes an API error dialog. Otherwise the
 * gSecurity code chooses between the PIN error event and an error dialog. The finally block clears
 * loading on every path.
 */
package app.pincode

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import messageid.toMessageId
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC375_RequestSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC375_ResponseSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

suspend fun PinCodeChangeViewModel.requestAuthCode() {
    try {
        loading.postValue(true)
        val request = FUNC375_RequestSettingPinAuthCode()
        val response = repository.requestSettingPinAuthCode(request)
        AppLogger.errorLogger.log("requestAuthCode response $response")
        val result =
            ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                "BH006",
                response,
                "errorSelterel"
            )
        AppLogger.errorLogger.log("requestAuthCode result $result")
        when (result) {
            is ApiResult2.Success -> {
                if (response is SuccessResponse<*>) {
                    // A body of any other type throws here and is handled by the catch below.
                    val pair = response.body as FUNC375_ResponseSettingPinAuthCode
                    val commonResponse = pair.apiResponse
                    val resultCode = pair.result.code
                    if ("000000" == resultCode && commonResponse != null) {
                        // The code 011001 is turned into Unit so the when below can tell it apart
                        // from every other code, which stays a String.
                        val code = commonResponse.gSecurity.result.code.run {
                            if ("011001" == this) Unit else this
                        }
                        when (code) {
                            Unit -> {
                                pinErrorEvent.postValue(Unit)
                            }

                            else -> {
                                // Other codes get an X prefix before lookup, e.g. gSecurity code
                                // 012345 gives ErrorInfo(BH006, httpStatus, X012345).
                                val messageId =
                                    ErrorInfo(
                                            "BH006",
                                            response.httpStatus,
                                            "X$code"
                                        ).toMessageId()
                                dialogEvent.postValue(
                                    Dialog.DialogData(
                                        "errorSelterel",
                                        messageId,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                )
                            }
                        }
                    } else {
                        // Here the top-level code is passed without a prefix, unlike in the
                        // gSecurity branch.
                        dialogEvent.postValue(
                            Dialog.dialogHelper.createApiErrorData(
                                "errorSelterel",
                                ErrorInfo(
                                    "BH006",
                                    response.httpStatus,
                                    pair.result.code
                                )
                            )
                        )
                        loading.postValue(false)
                    }
                }
            }

            is ApiResult2.ShowDialog -> dialogEvent.postValue(result.data)
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.data)
            is ApiResult2.Failure -> dialogEvent.postValue(result.data)
        }
    } catch (throwable: Throwable) {
        // Throws are only reported and no dialog is posted, though finally still hides loading.
        AppLogger.errorLogger.report(throwable)
    } finally {
        loading.postValue(false)
    }
}
