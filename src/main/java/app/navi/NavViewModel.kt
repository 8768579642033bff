/*
 * Loads an auth pair from the repository and reports problems as dialog events rather than
 * exceptions. loadAuthInfo returns the Ok value paired with the user id; every other outcome ends
 * in null, and some failure kinds also post an error dialog on dialogEvent. Within the lookup,
 * cancellation is the only exception rethrown. navigateToBeforeLogin routes a fixed navigation
 * action through navigateEvent.
 */
package app.navi

import android.os.Bundle
import kotlin.coroutines.cancellation.CancellationException
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiErrorResponse
import api.oneid.RepositoryResult.Failure
import api.oneid.RepositoryResult.Ok
import api.oneid.ApiSuccess
import app.base2.BaseViewModel
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData

class NavViewModel(
    val dataRepository : DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    /**
     * Passed to EventSender.send by sendScreenViewNaviAnalytics; nothing in this class posts to
     * it.
     */
    val authInfoResult = SingleLiveEvent<Pair<String, Bundle?>>()

    suspend fun loadAuthInfo(): Pair<String, String>? {
        AppLogger.log("loadAuthInfo start")
        // Read before the try block, so an exception from getUserId reaches the caller instead of
        // the error dialog.
        val userId = dataRepository.getUserId()
        try {
            when (val result = dataRepository.getAuthInfo()) {
                is Ok -> {
                    val accessToken = result.value
                    // Example: an Ok value "t" with user id "u" returns Pair("t", "u");
                    // addNavFragment passes first and second to setAuthInfo in that order.
                    return Pair(accessToken, userId)
                }

                is Failure -> {
                    // Structured API errors get a dialog carrying code AB002 plus the response's
                    // HTTP status and message code; an ApiSuccess inside a Failure posts nothing.
                    when (val error = result.error) {
                        is ApiErrorResponse<*> -> {
                            AppLogger.error("error : $result.response")
                            dialogEvent.postValue(
                                Dialog.createApiErrorData(
                                    "DIALOG_ID_ERROR", ErrorInfo(
                                        "AB002",
                                        error.httpStatus,
                                        error.messageCode
                                    )
                                )
                            )
                        }

                        is ApiSuccess -> { }
                        else -> {
                            AppLogger.error("error : $result.response")
                            // Other errors go to the shared handler with the normal and
                            // token-refresh dialog ids; only ErrorMessage and ShowDialog results
                            // reach dialogEvent.
                            val result2 = ApiResponseHandlers.handleOneIdApiResponse(
                                "AB002",
                                result.error,
                                "DIALOG_ID_ERROR",
                                "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                            )
                            AppLogger.error("loadAuthInfo - handleOneIdApiResponse result : $result2")
                            when (result2) {
                                is ApiResult2.Success -> { }
                                is ApiResult2.Failure -> { }
                                is ApiResult2.Navigate -> { }
                                is ApiResult2.ErrorMessage -> { dialogEvent.postValue(result2.data) }
                                is ApiResult2.ShowDialog -> { dialogEvent.postValue(result2.data) }
                            }
                        }
                    }
                }
            }
        } catch (cause: Throwable) {
            // Rethrown so coroutine cancellation still stops the caller instead of showing as an
            // internal error.
            if (cause is CancellationException) throw cause
            // Any other exception from the auth lookup shows the generic internal error dialog, and the
            // method then returns null.
            AppLogger.error(cause, "internal error")
            dialogEvent.postValue(DialogData("INTERNAL_ERROR",
                MessageId.E10001, Dialog.TAG.ERROR_DIALOG
            ))
        }
        AppLogger.log("loadAuthInfo end")
        return null
    }

    fun navigateToBeforeLogin() {
        // Sends the before-login action id through navigateEvent via dispatchAction.
        dispatchAction(
            R.id.action_top_before_login,
            navigateEvent
        )
    }
}
