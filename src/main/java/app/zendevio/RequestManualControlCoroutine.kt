/*
 * Sends a manual control command with the given data code and turns the handled response into view
 * model updates, with loading raised for the whole request. A body code of "000000" with gSecurity
 * code "011000" reports dataCode through remoteCommandResult; any other gSecurity code goes to
 * resultCode. A body code other than "000000" shows an API error dialog built with id "BH004".
 * Handler outcomes other than Success become a dialog or a jump to the main destination.
 */
package app.zendevio

import androidx.navigation.ActionOnlyNavDirections
import app.error.ErrorInfo
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import app.veldevex.SuccessResponse

suspend fun SelterelTopViewModel.requestManualControlCoroutine(dataCode: String) {
    val logger = AppLogger
    try {
        loading.value = true
        dataRepository.manualControl(dataCode).let { res ->
            ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                "BH004",res, "errorSelterel_ManualControl"
            ).also { result ->
                logger.log("requestManualControl result " + result.toString())
                if (result is ApiResult2.Success) {
                    // Under Success, only a SuccessResponse is acted on; any other response type
                    // changes nothing.
                    when (res) {
                        is SuccessResponse -> {
                            logger.log("success")
                            res.body.let {
                                if ("000000" == it.result.code && it.apiResponse != null){
                                    val response = it.apiResponse.gSecurity.result
                                    if (response.code == "011000") {
                                        remoteCommandResult.value = dataCode
                                    } else{
                                        resultCode.value = response.code
                                    }
                                } else{
                                    dialogEvent.value = Dialog.dialogHelper.createApiErrorData(
                                        "errorSelterel_ManualControl",
                                        ErrorInfo("BH004",res.httpStatus, it.result.code)
                                    )
                                    loading.value = false
                                }
                            }
                        }
                    }
                } else if (result is ApiResult2.ShowDialog) {
                    dialogEvent.value = result.dialog
                } else if (result is ApiResult2.Navigate) {
                    navigateEvent.setValue(ActionOnlyNavDirections(R.id.action_global_main))
                } else if (result is ApiResult2.ErrorMessage) {
                    dialogEvent.value = result.dialogData
                } else if (result is ApiResult2.Failure) {
                    dialogEvent.value = result.errorInfo
                }
            }
        }
    } catch (t: Throwable) {
        logger.logError(t)
    }finally {
        // Runs on every path, including after a logged exception, so loading never stays raised.
        loading.value = false
    }
}
