/*
 * Fetches the immobilizer setting state, classifies the response through
 * ApiResponseHandlers.Handler2, and publishes the outcome into the view model's observable fields
 * (loading, dialogEvent, navigateEvent, resultCode, transitionPending and others). When the
 * settings call returns result code "000000" and security code "011000", the settings are saved
 * and applied, and a second request for the reservation timer list is launched in the view model
 * scope on the Main dispatcher. The function returns without waiting for that second request, so
 * loading stays true until the launched coroutine clears it in its finally block. Each of the
 * other handled outcomes of the first call clears loading itself.
 */
package app.zendevio

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.memory.UiHelper
import app.veldevex.SuccessResponse
import kotlinx.coroutines.launch
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers

/**
 * Raises loading before the first request; it remains true across both requests when the
 * reservation fetch is launched.
 */
internal suspend fun SelterelTopViewModel.loadImmobiSettings() {
    try {
        loading.value = true
        val response = dataRepository.getImmobiSettingState()
        AppLogger.ErrorLogger.log("loadImmobiSettings response $response")
        // Handler2 turns the raw response into an ApiResult2, using "BH003" as the API id and
        // "errorSelterelTransitionBack" as the error key; the same two strings are reused in the
        // ErrorInfo built below.
        val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BH003",
            response,
            "errorSelterelTransitionBack"
        )
        AppLogger.ErrorLogger.log("loadImmobiSettings result $apiResult")
        when (apiResult) {
            is ApiResult2.Success -> {
                // A Success result alone does not expose a body; the body is read only when
                // response is a SuccessResponse, otherwise this branch just clears loading.
                if (response is SuccessResponse) {
                    // A body is usable only when result.code is exactly "000000" and apiResponse
                    // is non-null; for example, code "000000" with a null apiResponse still
                    // produces the API error dialog.
                    if ("000000" != response.body.result.code || response.body.apiResponse == null) {
                        dialogEvent.value = Dialog.dialogHelper.createApiErrorData(
                            "errorSelterelTransitionBack",
                            ErrorInfo(
                                "BH003",
                                response.httpStatus,
                                response.body.result.code
                            )
                        )
                        loading.value = false
                    } else {
                        val security = response.body.apiResponse.gSecurity.result
                        // The security code picks the path: "011000" continues to the reservation
                        // fetch, while any other code, such as "011001", sets transitionPending
                        // and resultCode and stops here.
                        when (security.code) {
                            "011000" -> {
                                // Settings are valid: store them, then load the reservation list
                                dataRepository.saveImmobiSettingState(security)
                                // Saving comes before applying, so the repository already holds
                                // the settings when the view model state is updated from them.
                                SelterelTopViewModel.applyImmobiSettingState(this, security)
                                // This launch is not awaited: the enclosing function returns right
                                // after it, and the reservation result is written later on the
                                // Main dispatcher.
                                UiHelper.getViewModelScope(this).launch(Dispatchers.Main
                                ) {
                                    try {
                                        // Uses API id "BH002" and the error key "errorSelterel",
                                        // which differ from the "errorSelterelTransitionBack" key
                                        // of the settings call.
                                        val response2 = dataRepository.getReservationImmobiTimer("1")
                                        val reserveResult =
                                            ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                                                "BH002",
                                                response2,
                                                "errorSelterel"
                                            )
                                        AppLogger.ErrorLogger.log("requestReserveList result $reserveResult")
                                        when (reserveResult) {
                                            is ApiResult2.Success -> {
                                                if (response2 is SuccessResponse) {
                                                    AppLogger.ErrorLogger.log("success")
                                                    // Applies the same validity rule as the settings
                                                    // call; loading is cleared here before returning,
                                                    // and the finally block clears it again.
                                                    if ("000000" != response2.body.result.code || response2.body.apiResponse == null) {
                                                        dialogEvent.value =
                                                            Dialog.dialogHelper.createApiErrorData(
                                                                "errorSelterel",
                                                                ErrorInfo(
                                                                    "BH002",
                                                                    response2.httpStatus,
                                                                    response2.body.result.code
                                                                )
                                                            )
                                                        loading.value = false
                                                        return@launch
                                                    } else {
                                                        val security2 =
                                                            response2.body.apiResponse.gSecurity.result
                                                        // "011000" publishes reservation data, "011001" and
                                                        // "011002" put the code itself into
                                                        // nextReserveBinding, and any other code goes to
                                                        // resultCode; unlike the settings call, this path
                                                        // never sets transitionPending.
                                                        when (security2.code) {
                                                            "011000" -> {
                                                                val reservationInfoList =
                                                                    security2.repetition
                                                                // A null or empty repetition list publishes null to
                                                                // nextReserveBinding; otherwise only the first
                                                                // entry is published, and any further entries are
                                                                // ignored.
                                                                if (reservationInfoList == null || reservationInfoList.isEmpty()) {
                                                                    nextReserveBinding.value =
                                                                        null
                                                                    return@launch
                                                                } else {
                                                                    // With a non-empty list, nextReserveBinding is left
                                                                    // unchanged and the first entry goes to
                                                                    // securityResultRepetition instead.
                                                                    securityResultRepetition.value =
                                                                        reservationInfoList[0]
                                                                    return@launch
                                                                }
                                                            }
                                                            "011001", "011002" -> {
                                                                nextReserveBinding.value =
                                                                    security2.code
                                                                return@launch
                                                            }
                                                            else -> {
                                                                resultCode.value =
                                                                    security2.code
                                                                return@launch
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when the result is Success but response2
                                                // is not a SuccessResponse; nothing is published and
                                                // the finally block clears loading.
                                                return@launch
                                            }
                                            is ApiResult2.ShowDialog -> {
                                                // ShowDialog, ErrorMessage and Failure each forward
                                                // the handler's prepared value to dialogEvent
                                                // unchanged.
                                                dialogEvent.value = reserveResult.value
                                                return@launch
                                            }
                                            is ApiResult2.Navigate -> {
                                                // Navigate ignores any value carried by the result
                                                // and goes to the global main destination.
                                                navigateEvent.value =
                                                    ActionOnlyNavDirections(
                                                        R.id.action_global_main
                                                    )
                                                return@launch
                                            }
                                            is ApiResult2.ErrorMessage -> {
                                                dialogEvent.value = reserveResult.value
                                                return@launch
                                            }
                                            is ApiResult2.Failure -> {
                                                dialogEvent.value = reserveResult.value
                                                return@launch
                                            }
                                            else -> return@launch
                                        }
                                    } catch (e: Throwable) {
                                        // Only the exception is logged here; no dialog is shown
                                        // for a failure of the reservation fetch.
                                        AppLogger.ErrorLogger.logException(e)
                                        // On any exception from the reservation fetch,
                                        // nextReserveBinding is cleared so no stale reservation
                                        // stays visible.
                                        nextReserveBinding.value = null
                                        // The finally block runs after this catch as well, so
                                        // loading ends up false on every exit from the launched
                                        // block, including each return@launch.
                                        loading.value = false
                                    } finally {
                                        loading.value = false
                                    }
                                }
                            }
                            else -> {
                                // Unlike the reservation branch, this path also sets
                                // transitionPending alongside the code in resultCode.
                                transitionPending.value = true
                                resultCode.value = security.code
                                loading.value = false
                            }
                        }
                    }
                } else {
                    // A Success result without a SuccessResponse publishes nothing and only ends
                    // the loading state.
                    loading.value = false
                }
            }
            is ApiResult2.ShowDialog -> {
                // ShowDialog, ErrorMessage and Failure each forward the handler's prepared value
                // to dialogEvent, then clear loading.
                dialogEvent.value = apiResult.value
                loading.value = false
            }
            is ApiResult2.Navigate -> {
                // As in the reservation branch, Navigate always goes to the global main
                // destination.
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                loading.value = false
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.value = apiResult.value
                loading.value = false
            }
            is ApiResult2.Failure -> {
                dialogEvent.value = apiResult.value
                loading.value = false
            }
        }
    } catch (e: Throwable) {
        // Any Throwable from the settings request, the handler or the save and apply calls ends
        // here: it is logged and only loading is cleared, with no dialog.
        AppLogger.ErrorLogger.logException(e)
        loading.value = false
    }
}
