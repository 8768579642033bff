/*
 * Sends a reserve immobi timer setting built from the view model's current values, then turns the
 * reply into view-model events. requestSetting reads the flag and the start and end times, checks
 * the cached state, and calls the repository only when that state's imobiStatus is not "1".
 * handleSettingResponse classifies the reply through ApiResponseHandlers.Handler2 and sets one of
 * confirmMessageEvent, showDialogEvent, dialogEvent or navigateEvent. loading is set true first
 * and cleared in finally, so it ends false on every path, including thrown errors.
 */
package app.selterel.timer

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import app.timeformat.TimeFormats
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC150_RequestSettingReserveImmobiTimer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC150_ResponseSettingReserveImmobiTimer
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * Coroutine for requestSetting operation.
 */
suspend fun ReserveScheduleViewModel.requestSetting(
    vehicleId: String?,
    tempVehicleId: String
) {
    // Raised before any work; the finally block below always clears it.
    loading.value = true
    try {
        // A true flag maps to "1"; false or null maps to "0".
        val enableFlagStr = if (reserveFlag.value == true) "1" else "0"
        // If either timer is unset, !! throws before any request is sent; the catch only logs it,
        // and finally still clears loading.
        val startTime = reserveStartTimer.value!!
        val endTime = reserveEndTimer.value!!
        val timerId = "1"

        // Start time fills the set hour and minute, end time fills the unset ones, each formatted
        // separately by TimeFormats.
        val requestBody = FUNC150_RequestSettingReserveImmobiTimer(
            activeStatus = enableFlagStr,
            reserveNo = vehicleId,
            repetitionFlg = timerId,
            setWeek = tempVehicleId,
            setHour = TimeFormats.instance.formatHour(startTime),
            setMnutes = TimeFormats.instance.formatMinute(startTime),
            unsetHour = TimeFormats.instance.formatHour(endTime),
            unsetMinutes = TimeFormats.instance.formatMinute(endTime)
        )

        val stateCache = dataRepository.getSelterelStateCache()
        // A null cache also takes the request path, because null is not equal to "1"; only exactly
        // "1" blocks the request.
        if (stateCache?.imobiStatus != "1") {
            val response = dataRepository.requestSettingReserveImmobiTimer(requestBody)
            handleSettingResponse(this, response)
        } else {
            // When blocked, code "211004" goes out as a confirmation message instead of a request.
            confirmMessageEvent.value = "211004"
            loading.value = false
        }
    } catch (t: Throwable) {
        AppLogger.logError(t)
    } finally {
        loading.value = false
    }
}

/**
 * Handles the API service response for the requestSetting call.
 */
private fun handleSettingResponse(
    viewModel: ReserveScheduleViewModel,
    response: SpuiApiResponse<*>
) {
    val errorLogger = AppLogger
    errorLogger.log("requestSetting response $response")

    // The same "BH001" and "errorSelterel" pair is reused for the error dialog in the else branch
    // below.
    val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
        "BH001",
        response,
        "errorSelterel"
    )

    errorLogger.log("requestSetting result $apiResult")

    when (apiResult) {
        is ApiResult2.Success -> {
            // A Success result alone is not enough: the body is read only from a SuccessResponse,
            // otherwise the function returns with no event.
            if (response !is SuccessResponse<*>) return
            errorLogger.log("success")

            // A body of another type throws ClassCastException, which reaches requestSetting's
            // catch because this call runs inside its try.
            val spuiResponse = response.body as FUNC150_ResponseSettingReserveImmobiTimer
            // Both the outer code "000000" and a non-null apiResponse are required; otherwise an
            // error dialog carries the HTTP status and the outer code.
            if (spuiResponse.result.code == "000000" && spuiResponse.apiResponse != null) {
                viewModel.loading.value = false
                val errorCode = spuiResponse.apiResponse.gSecurity.result.code
                // Inner code "011000" shows the dialog; any other inner code is forwarded as the
                // confirmation message code.
                if (errorCode != "011000") {
                    viewModel.confirmMessageEvent.value = errorCode
                } else {
                    viewModel.showDialogEvent.value = Unit
                }
            } else {
                viewModel.dialogEvent.value = Dialog
                    .createApiErrorData(
                        "errorSelterel",
                        ErrorInfo("BH001", response.httpStatus, spuiResponse.result.code)
                    )
                viewModel.loading.value = false
            }
        }
        is ApiResult2.ShowDialog -> {
            // The handler's prepared dialog data is forwarded unchanged, as in the two branches
            // below.
            viewModel.dialogEvent.value = apiResult.value
        }
        is ApiResult2.Navigate -> {
            // The Navigate payload is not read; the destination is always action_global_main.
            viewModel.navigateEvent.value =
                ActionOnlyNavDirections(R.id.action_global_main)
        }
        is ApiResult2.ErrorMessage -> {
            viewModel.dialogEvent.value = apiResult.value
        }
        is ApiResult2.Failure -> {
            viewModel.dialogEvent.value = apiResult.value
        }
        else -> {
            // Nothing for other cases
        }
    }
}
