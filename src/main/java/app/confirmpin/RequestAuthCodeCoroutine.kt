/*
 * Runs one request for a PIN-setting authentication code as a suspend lambda over a
 * CoroutineScope, and reports the outcome through the view model's observable events. invoke
 * raises the loading flag, awaits the repository call, then hands the response to handleResponse.
 * handleResponse maps the response through the shared car-API handler into an ApiResult2 and turns
 * each kind of result into a message, completion, dialog or navigation event. Any throwable on the
 * way is only logged, and the loading flag is cleared whatever happens.
 */
package app.confirmpin

import androidx.navigation.ActionOnlyNavDirections
import app.error.ErrorInfo
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import logging.AppLogger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC375_RequestSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC375_ResponseSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope

class RequestAuthCodeCoroutine(
    private val viewModel: ConfirmPinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loading.value = true
            val response: SpuiApiResponse<*> = viewModel.dataRepository.requestSettingPinAuthCode(
                FUNC375_RequestSettingPinAuthCode()
            )
            handleResponse(response)
        } catch (e: Throwable) {
            AppLogger.ErrorLogger.logError(e)
        } finally {
            viewModel.loading.value = false
        }
    }

    private fun handleResponse(response: SpuiApiResponse<*>) {
        AppLogger.ErrorLogger.log("requestAuthCode response $response")
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BH006", response, "errorSelterel")
        AppLogger.ErrorLogger.log("requestAuthCode result $result")
        when (result) {
            is ApiResult2.Success -> {
                // A Success result whose response is not a SuccessResponse ends here without
                // posting any event.
                if (response !is SuccessResponse<*>) return
                val body = response.body as FUNC375_ResponseSettingPinAuthCode
                if (body.result.code == "000000" && body.apiResponse != null) {
                    viewModel.loading.value = false
                    // Result code reported by the security part of the API response
                    val code = body.apiResponse.gSecurity.result.code
                    // Any security code other than 011001 is forwarded as it is for the screen to
                    // show, and only 011001 posts completion.
                    if (code != "011001") {
                        viewModel.messageEvent.value = code
                    } else {
                        viewModel.completeEvent.value = Unit
                    }
                } else {
                    viewModel.dialogEvent.value = Dialog.dialogHelper.create(
                        "errorSelterel",
                        ErrorInfo("BH006", response.httpStatus, body.result.code)
                    )
                    viewModel.loading.value = false
                }
            }
            is ApiResult2.ShowDialog -> viewModel.dialogEvent.value = result.dialog
            is ApiResult2.Navigate -> viewModel.navigateEvent.value =
                ActionOnlyNavDirections(R.id.action_global_main)

            is ApiResult2.ErrorMessage -> viewModel.dialogEvent.value = result.message
            is ApiResult2.Failure -> viewModel.dialogEvent.value = result.error
            else -> Unit
        }
    }
}
