/*
 * Calls repository.confirmPin and routes the response through handleSpuiApiForCar under API id
 * "BH005". It then turns the outcome into LiveData events on the view model: finishEvent,
 * hasPinVisible, messageEvent, dialogEvent, navigateEvent or confirmEvent. The finally block sets
 * loading to false on every path, including the early returns and exceptions.
 */
package app.selterel

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC156_ConfirmPINApiResponceGSecurityResult
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC156_ResponseConfirmPIN
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun ConfirmUsageGuideViewModel.requestConfirmPin() {
    try {
        val response = repository.confirmPin()
        AppLogger.debug("requestConfirmPin response $response")

        val contextId = "errorSelterelTransitionBack"
        val handler = ApiResponseHandlers.handleSpuiApiForCar("BH005", response, contextId)
        AppLogger.debug("requestConfirmPin result $handler")

        when (val r = handler) {
            is ApiResult2.Success -> {
                // A response that is not a SuccessResponse ends the call quietly, though finally
                // still clears loading.
                val successResponse = response as? SuccessResponse<*> ?: return

                @Suppress("UNCHECKED_CAST")
                val data = successResponse.body as FUNC156_ResponseConfirmPIN
                val result = data.result

                // Only result code "000000" with a non-null apiResponse counts as success. Any
                // other code, or a missing apiResponse, gets an error dialog built from contextId,
                // "BH005", the HTTP status and that code.
                if (result.code == "000000" && data.apiResponse != null) {
                    loading.postValue(false)
                    // The security result code decides which event follows
                    val securityResult: FUNC156_ConfirmPINApiResponceGSecurityResult =
                        data.apiResponse.gSecurity.result
                    when (securityResult.code) {
                        "011000" -> {
                            // A "011000" code without a pin returns without storing anything or
                            // firing finishEvent.
                            val pin = securityResult.pin ?: return
                            // The pin is stored before finishEvent fires, so observers that react
                            // to finishing already find it saved.
                            repository.setPin(pin)
                            finishEvent.postValue(Unit)
                        }

                        "111001" -> {
                            // No PIN registered yet: the guide's panel shows its button to the PIN information (MU73_08).
                            hasPinVisible.postValue(true)
                        }

                        else -> {
                            // The raw security code, for example any code other than "011000" or
                            // "111001", is passed on for the observer to pick a message.
                            messageEvent.postValue(securityResult.code)
                        }
                    }
                } else {
                    dialogEvent.postValue(
                        Dialog.createApiErrorData(
                            contextId,
                            ErrorInfo("BH005", successResponse.httpStatus, result.code)
                        )
                    )

                    loading.postValue(false)
                    // confirmEvent follows the error dialog on this path and in the catch block.
                    confirmEvent.postValue(Unit)
                }
            }

            is ApiResult2.ShowDialog -> {
                dialogEvent.postValue(r.dialogData)
            }

            is ApiResult2.Navigate -> {
                // Every Navigate outcome goes to the global main destination, and r's contents are
                // ignored.
                navigateEvent.postValue(
                    ActionOnlyNavDirections(
                        R.id.action_global_main
                    )
                )
            }

            is ApiResult2.ErrorMessage -> {
                dialogEvent.postValue(r.dialogData)
            }

            is ApiResult2.Failure -> {
                dialogEvent.postValue(r.dialogData)
            }
        }

    } catch (e: Throwable) {
        // Any throwable from the request or the casts, such as a body that is not
        // FUNC156_ResponseConfirmPIN, ends up here.
        AppLogger.error(e)
        confirmEvent.postValue(Unit)
    } finally {
        loading.postValue(false)
    }
}
