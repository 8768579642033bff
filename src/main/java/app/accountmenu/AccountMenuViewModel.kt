/*
 * Holds the state and one-shot events for the account menu screen, reading brand and session data
 * from the repository and restoring view flags from the SavedStateHandle. Its suspend methods call
 * the repository for session URLs and user info, then either deliver a result (a returned Uri or
 * userInfoEvent) or turn a failure into a dialogEvent value for the UI. requestUserInfo can
 * refresh the token and run itself once more, guarded by the retryingUserInfo flag that
 * retryUserInfo sets and clears. updateBrandState derives the brand flags from the current car,
 * and the analytics helpers build parameters and hand them to the sending helpers.
 */
package app.accountmenu

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsEventParameter
import api.oneid.ApiErrorResponse
import api.oneid.ApiResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import api.oneid.TokenRefreshFailureResponse
import app.base2.BaseViewModel
import app.data.CurrentSelectedCar
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger.Logger
import app.main.EventSender
import ui.dispatchAction
import crypt.EncryptException
import kotlin.coroutines.cancellation.CancellationException
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * Inherits loading, dialogEvent, navigateEvent and sendAnalyticsEvent from BaseViewModel; every
 * error here is reported by assigning dialogEvent rather than by throwing to the caller.
 */
class AccountMenuViewModel(
        val repository: DataRepository, val useCase: UseCaseExternalSite, state: SavedStateHandle
) : BaseViewModel(state) {
    val sessionCreateResult: LiveData<CurrentSelectedCar> = repository.getCurrentSelectedCarLiveData()
    /**
     * Backed by the SavedStateHandle key "internalBrand", so the value written by updateBrandState
     * survives the state being saved and restored.
     */
    val internalBrand = state.getLiveData<Brand?>("internalBrand")
    /**
     * True from a successful requestSessionUrl until the next requestUserInfo call, which resets
     * it whatever the outcome.
     */
    val showingView: MutableLiveData<Boolean> = state.getLiveData("showingView", false)
    val brandInfo = repository.getContractDisplayVehicleCount() //契約台数取得
    /**
     * Has no initial value, so it stays null until updateBrandState runs for the first time.
     */
    val hasSylevo = state.getLiveData<Boolean>("hasSylevo")
    val visibleContractInfo = state.getLiveData("visibleContractInfo", false)
    val brandStateEvent = SingleLiveEvent<Unit>()
    val userInfoEvent = SingleLiveEvent<Uri?>()
    val sessionUrlEvent = SingleLiveEvent<Uri?>()
    val closeEvent = SingleLiveEvent<Unit>()
    val loginEvent = SingleLiveEvent<Boolean>()
    val appDebugEvent = SingleLiveEvent<Pair<String, Bundle>>()
    val urlEvent = SingleLiveEvent<String?>()
    /**
     * Set only for the duration of retryUserInfo, so at most one token refresh and re-request
     * happen per outer requestUserInfo call.
     */
    private var retryingUserInfo = false

    /**
     * Returns the parsed session Uri on success and null on every failure path. The loading flag
     * is raised for the duration of the call.
     */
    suspend fun requestSessionCreateUrl(url: Uri, isDisplay: Boolean): Uri? {
        Logger.debug("requestSessionCreateUrl start url:$url")
        var mobileurl: Uri? = null
        try {
            loading.value = true
            val response = repository.getSessionCreateUrl(
                    url = url.toString()
            )
            when (response) {
                is RepositoryResult.Ok -> {
                    mobileurl = Uri.parse(response.value)
                    Logger.debug("callFunc082GetSessionCreateUrl success $mobileurl")
                }
                is RepositoryResult.Failure -> {
                    // A Failure that wraps ApiSuccess shows no dialog and leaves the returned Uri
                    // null.
                    when (val result = response.error) {
                        is ApiSuccess<*> -> {
                        }
                        is ApiErrorResponse<*> -> {
                            Logger.warn("error : $response.response")
                            val errorInfo =
                                    ErrorInfo("AB005", result.httpStatus, result.messageCode)
                            dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                                    "INTERNAL_ERROR", errorInfo
                            )
                        }
                        is NetworkErrorResponse<*> -> {
                            Logger.warn("network error : $response.response")
                            val errorInfo = ErrorInfo("AB005", null, null)
                            dialogEvent.value = Dialog.DialogFactory.createResponseErrorDialog(
                                    "INTERNAL_ERROR", result, errorInfo
                            )
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps the coroutine's cancellation propagating instead of falling into
            // the Throwable handler and showing the error dialog.
            loading.value = false
            throw e
        } catch (e: Throwable) {
            // Catching Throwable also covers a ClassCastException from the Uri cast, so unexpected
            // data ends here with the error dialog and the method returns null.
            Logger.error(e, "internal error")
            dialogEvent.value = Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
        }
        Logger.debug("requestSessionCreateUrl end")
        // This is not in a finally block; the cancellation path resets it before rethrowing.
        loading.value = false
        return mobileurl
    }

    /**
     * Unlike requestSessionCreateUrl, this delivers the result through userInfoEvent, does not
     * touch loading, and only logs exceptions caught by the outer handler. A Failure wrapping
     * ApiSuccess matches no branch and produces no event.
     */
    suspend fun requestSessionUrl(webType: String, webViewId: String) {
        try {
            // Appends a client_id query parameter to the given address before asking the
            // repository for a session URL.
            val url = Uri.parse(webType).buildUpon().appendQueryParameter(
                        "client_id", "YOUR_CLIENT_ID"
                    ).build()
            val response = repository.getSessionCreateUrl(
                    url = url.toString()
            )
            Logger.debug("requestSessionUrl :$response")
            when (response) {
                is RepositoryResult.Ok -> {
                    // Set before the analytics call and the event, so observers reacting to
                    // userInfoEvent already see showingView as true.
                    showingView.value = true
                    sendWebViewAnalyticsEvent2(webViewId)
                    userInfoEvent.value = Uri.parse(response.value)
                }
                is RepositoryResult.Failure -> {
                    when (val result = response.error) {
                        is ApiErrorResponse<*> -> {
                            Logger.warn("error : $response.response")
                            val errorInfo =
                                    ErrorInfo("AB005", result.httpStatus, result.messageCode)
                            dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                                    "INTERNAL_ERROR", errorInfo
                            )
                        }
                        is NetworkErrorResponse<*> -> {
                            Logger.warn("network error : $response.response")
                            dialogEvent.value = Dialog.DialogData(
                                    "INTERNAL_ERROR",
                                    MessageId.E00001,
                                    Dialog.TAG.ERROR_DIALOG
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.error(e, "internal error")
        }
    }

    fun navigateToLogin() {
        // Sends the navigation action through the navigateEvent inherited from BaseViewModel.
        dispatchAction(
                R.id.action_mu00_05_account_menu_fragment_to_md23_top_before_login_nav,
                navigateEvent
        )
    }

    /**
     * The bundle always carries app_debug_type, and it carries app_debug_detail only when
     * detailString is non-null. The built parameters are emitted through appDebugEvent.
     */
    suspend fun sendAppDebugAnalyticsEvent(eventType: AnalyticsEventAppDebugType, detailString: String?) {
        val bundle = Bundle().apply {
            putString("app_debug_type", eventType.code)
            detailString?.let {
                putString("app_debug_detail", it)
            }
        }
        val param =
            AnalyticsEventParameter(ScreenType.Screen_00_05, repository).getCustomEventParameter(bundle)
        EventSender.send("app_debug", param, appDebugEvent)
    }

    /**
     * ユーザー情報を取得して保存する
     */
    suspend fun requestUserInfo() {
        // The same caller value is passed to both the user info request and the token refresh.
        val function = FunctionCaller.DEFAULT
        val result: ApiResponse<FUNC132_ResponseUserInfo> =
                repository.requestUserInfo(function)

        Logger.debug("returnFromCustomTabs messageId $result")
        // Reset before branching, so it is false after every outcome, including each retry pass.
        showingView.value = false
        when (result) {
            is ApiSuccess -> {
                Logger.debug("request user info success")
                // A failure to save is only logged, and the user sees no dialog. An
                // EncryptException also sends two debug events, E0102 and then E0103, each with
                // the exception message.
                try {
                    repository.saveUserInfo(result.value)
                } catch (e: EncryptException) {
                    Logger.exception(e)
                    sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0102, e.message)
                    sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0103, e.message)
                } catch (e: Exception){
                    Logger.exception(e)
                }
            }
            is ApiErrorResponse -> {
                Logger.warn("request user info error : http status=${result.httpStatus}")
                // Both conditions must hold; for example, status 400 with user_deleted falls
                // through to the generic INTERNAL_ERROR dialog. On a match, the user, login data
                // and cache are cleared before the confirmation dialog is shown.
                if (result.httpStatus == 404 && result.messageCode == "user_deleted") {
                    repository.removeUser()
                    repository.clearLoginData()
                    repository.clearCache()
                    dialogEvent.value = Dialog.DialogData(
                            "MU00_05_USER_DELETE_ERROR",
                            MessageId.C00058,
                            Dialog.TAG.CONFIRMATION_DIALOG
                    )
                } else if (result.messageCode == "invalid_request" && !retryingUserInfo) {
                    // トークン更新後にユーザー情報を再取得する
                    when (val tokenRefreshFailureResult =
                            repository.requestRefreshToken(function)) {
                        is RepositoryResult.Ok<*> -> {
                            // A successful refresh re-runs the whole request from the start, so
                            // showingView is reset again; another invalid_request answer on that
                            // retry goes to the generic error dialog.
                            retryUserInfo()
                        }
                        is RepositoryResult.Failure -> {
                            // A Failure that wraps ApiSuccess is treated like a successful refresh
                            // and also retries the request.
                            when (val reponse = tokenRefreshFailureResult.error) {
                                is ApiSuccess<*> -> {
                                    retryUserInfo()
                                }
                                is ApiErrorResponse<*> -> {
                                    // Unlike the fixed code used for the initial token failure
                                    // below, this builds the error from the refresh response's own
                                    // apiCode, status and message code.
                                    val errorInfo = ErrorInfo(
                                            reponse.apiCode,
                                            reponse.httpStatus,
                                            reponse.messageCode
                                    )
                                    dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                                            "NOTIFICATION",
                                            errorInfo
                                    )
                                }
                                is NetworkErrorResponse<*> -> {
                                    dialogEvent.value = Dialog.DialogData(
                                            "NOTIFICATION",
                                            MessageId.E00001,
                                            Dialog.TAG.ERROR_DIALOG
                                    )
                                }
                                is TokenRefreshFailureResponse<*> -> {
                                    // A refresh rejected by the token layer asks the user to log
                                    // in again through the RE_LOGIN_ERROR dialog.
                                    val errorInfo = ErrorInfo(
                                            reponse.apiCode,
                                            reponse.httpStatus,
                                            reponse.messageCode
                                    )
                                    dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                                            "RE_LOGIN_ERROR",
                                            errorInfo
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Reached for any other API error, including an invalid_request that arrives
                    // while retryingUserInfo is already true.
                    dialogEvent.value = Dialog.DialogData(
                            "INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG
                    )
                }
            }
            is NetworkErrorResponse -> {
                dialogEvent.value = Dialog.DialogData(
                        "INTERNAL_ERROR", MessageId.E00001, Dialog.TAG.ERROR_DIALOG
                )
            }
            is TokenRefreshFailureResponse -> {
                Logger.warn("request user info token refresh failure")
                // When the user info request itself reports a token refresh failure, the dialog
                // uses this fixed code together with the response's status and message code.
                val errorInfo = ErrorInfo("AB003", result.httpStatus, result.messageCode)
                dialogEvent.value = Dialog.DialogFactory.createErrorDialog(
                        "RE_LOGIN_ERROR", errorInfo
                )
            }
        }
    }

    /**
     * Runs requestUserInfo with the flag set, which blocks a second refresh, so the nesting is at
     * most one level deep. The finally block clears the flag even on an exception or cancellation,
     * so a later call can refresh again.
     */
    private suspend fun retryUserInfo() {
        retryingUserInfo = true
        try {
            requestUserInfo()
        } finally {
            retryingUserInfo = false
        }
    }

    fun updateBrandState() {
        // This reads the LiveData's current value directly, so it is null until the repository has
        // emitted a car, and the brand state then becomes false with a null brand.
        val currentCar = sessionCreateResult.value
        if (currentCar != null) {
            hasSylevo.value = true
            internalBrand.value = currentCar.brand
        } else {
            hasSylevo.value = false
            internalBrand.value = null
        }
        // Fired after both values are set, so observers that read hasSylevo and internalBrand see
        // the new state.
        brandStateEvent.value = Unit
    }

    /**
     * Sends a screen_view event with browser-screen parameters under Screen_99_03.
     */
    suspend fun sendScreenViewAnalyticsEvent(screenName: String) {
        val param = AnalyticsEventParameter(ScreenType.Screen_99_03, repository)
                .getBrowserScreenParameter(screenName)
        sendAnalyticsEvent(Pair("screen_view", param))
    }

    /**
     * Sends a screen_view event with web-view parameters under Screen_00_05; requestSessionUrl
     * calls this before emitting userInfoEvent.
     */
    suspend fun sendWebViewAnalyticsEvent2(screenName: String) {
        val param = AnalyticsEventParameter(ScreenType.Screen_00_05, repository)
                .getWebViewScreenParameter(screenName)
        sendAnalyticsEvent(Pair("screen_view", param))
    }
}
