/*
 * Runs the PIN confirmation request for the security release screen and turns its response into
 * LiveData events on the view model. invoke raises the loading flag, fetches the response from the
 * view model's repository and hands it to handleResponse, and its finally block lowers the flag
 * again. handleResponse lets ApiResponseHandlers.handleSpuiApiForCar classify the response under
 * "BH005" and "errorSelterel". On success it reads the body and the gSecurity result to choose
 * between navigating with the PIN, a dial event or an API error dialog. Every other classified
 * result is forwarded to the dialog or navigation events.
 */
package app.detail.model

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse

import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

import app.error.ErrorInfo

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC156_ResponseConfirmPIN
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import androidx.navigation.ActionOnlyNavDirections

// Requests the PIN confirmation and publishes the outcome through the view model's events.
class RequestConfirmPin(private val viewModel: ConfirmSecurityReleaseInfoViewModel) {

    suspend operator fun invoke() {

        try {
            // postValue is asynchronous, so observers may see this true and the false from finally
            // merged into the final value.
            viewModel.loading.postValue(true)
            val res = viewModel.dataRepository.confirmPin()
            handleResponse(res)

        } catch (e: Throwable) {
            // Cancellation is rethrown; any other Throwable is only logged and not rethrown.
            if (e is CancellationException) throw e
            AppLogger.ErrorLogger.error(e)

        } finally {
            viewModel.loading.postValue(false)
        }

    }

    private fun handleResponse(response: SpuiApiResponse<*>) {
        AppLogger.ErrorLogger.debug("requestConfirmPin response $response")
        val result = ApiResponseHandlers.handleSpuiApiForCar(
            "BH005",
            response,
            "errorSelterel"
        )
        AppLogger.ErrorLogger.debug("requestConfirmPin result $result")
        when (result) {
            is ApiResult2.Success -> {
                // The generic type argument is erased, so only the SuccessResponse class is
                // checked; any other response returns without posting an event.
                val resp = response as? SuccessResponse<FUNC156_ResponseConfirmPIN> ?: return
                val body = resp.body
                val apiResponse = body.apiResponse
                // A body code of "000000" with a present apiResponse is the only case that reads
                // gSecurity; anything else shows the error dialog.
                if (body.result.code == "000000" && apiResponse != null) {
                    val gSecurity = apiResponse.gSecurity.result
                    // A gSecurity code of "011000" sends its pin to navigateEvent4; any other
                    // code, such as "011001", is itself posted to dialEvent.
                    when (gSecurity.code) {
                        "011000" -> viewModel.navigateEvent4.postValue(gSecurity.pin)
                        else -> viewModel.dialEvent.postValue(gSecurity.code)
                    }
                } else {
                    viewModel.dialogEvent.postValue(Dialog.createApiErrorData(
                        "errorSelterel",
                        ErrorInfo("BH005", resp.httpStatus, body.result.code)
                    ))
                    // invoke's finally block posts false a second time after this.
                    viewModel.loading.postValue(false)
                }
            }

            is ApiResult2.ShowDialog -> viewModel.dialogEvent.postValue(result.data)
            is ApiResult2.Navigate -> viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> viewModel.dialogEvent.postValue(result.data)
            is ApiResult2.Failure -> viewModel.dialogEvent.postValue(result.data)
            else -> {}
        }
    }
}
