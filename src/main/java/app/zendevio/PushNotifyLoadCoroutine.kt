/*
 * Adds a push-triggered refresh to SelterelTopViewModel that runs two repository requests in
 * sequence. Each response passes through the same handler, and the results are written into the
 * view model's observable fields. The first request's outcome never stops the second: after a
 * Navigate or an error dialog, the timer request still runs. Both stages write the same
 * navigateEvent and dialogEvent.
 */
package app.zendevio

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger
import app.veldevex.SuccessResponse

/**
 * Refreshes the selterel state and then the next timer reservation for the car named in a push.
 * Any exception is logged and swallowed, so callers never see it.
 */
suspend fun SelterelTopViewModel.pushNotifyLoadCoroutine(carId: String) {
    val logger = AppLogger
    try {

        val car = dataRepository.getCurrentSelectedCar()

        // Returns silently when no car is selected, because a null relationId never equals carId,
        // or when the push names another car; nothing is refreshed or shown.
        if (car?.relationId != carId) {
            return
        }

        val res = dataRepository.getImmobiSettingState()
        logger.log("pushNotifyLoad response " +  res.toString())
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("", res, "")
        logger.log("pushNotifyLoad result " + result.toString())
        if (result is ApiResult2.Success) {
            if(res is SuccessResponse){
                // Success from the handler is not enough: the body's own code must be "000000" and
                // apiResponse present. Otherwise nothing is saved and no dialog is set.
                if ("000000" == res.body.result.code &&  res.body.apiResponse != null){
                    val response = res.body.apiResponse.gSecurity.result
                    if (response.code == "011000") {
                        // Only code "011000" changes state; it is persisted first, then applied to
                        // this view model.
                        dataRepository.saveImmobiSettingState(response)
                        SelterelTopViewModel.applyImmobiSettingState(this, response)
                    }
                }
            }
        } else if (result is ApiResult2.Navigate) {
            navigateEvent.setValue(ActionOnlyNavDirections(R.id.action_global_main))
        } else if (result is ApiResult2.ErrorMessage) {
            dialogEvent.value = result.dialogData
        } else if (result is ApiResult2.Failure) {
            dialogEvent.value = result.errorInfo
        }

        val res2 = dataRepository.getReservationImmobiTimer("1")
        logger.log("pushNotifyLoad response2 " +  res2.toString())
        val result2 = ApiResponseHandlers.Handler2.handleSpuiApiForCar("", res2, "")
        logger.log("pushNotifyLoad result2 " + result2.toString())
        if (result2 is ApiResult2.Success) {
            if(res2 is SuccessResponse){
                if ("000000" == res2.body.result.code &&  res2.body.apiResponse != null){
                    val response = res2.body.apiResponse.gSecurity.result
                    // "011001" or "011002" is published as the next-reserve value. "011000" with a
                    // non-empty repetition list publishes its first entry and leaves
                    // nextReserveBinding as it was; an absent or empty list clears
                    // nextReserveBinding. Any other code leaves both fields untouched.
                    when(response?.code){
                        "011001","011002" ->{
                            nextReserveBinding.value = response.code
                        }
                        "011000" -> {
                            response.repetition?.takeIf { it.isNotEmpty() }?.also {
                                securityResultRepetition.value = it[0]
                            } ?: run {
                                nextReserveBinding.value = null
                            }
                        }
                    }
                }
            }
        } else if (result2 is ApiResult2.Navigate) {
            navigateEvent.setValue(ActionOnlyNavDirections(R.id.action_global_main))
        } else if (result2 is ApiResult2.ErrorMessage) {
            dialogEvent.value = result2.dialogData
        } else if (result2 is ApiResult2.Failure) {
            dialogEvent.value = result2.errorInfo
        }
    } catch (t: Throwable) {
        // A failure at any step is only logged; fields already set by earlier steps keep their
        // values.
        logger.logError(t)
    }
}
