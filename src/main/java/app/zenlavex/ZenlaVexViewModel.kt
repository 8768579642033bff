/*
 * Drives a screen that checks the user's profile and then fetches a session URI for a browser
 * view, turning each outcome into navigation, dialog or analytics events. buildAuthUrl stores the
 * authorization URL in urlResult, and checkUserProfile calls deviceAuth with that URL only when
 * the profile request succeeds. deviceAuth then posts the session URI together with the screen
 * path for the view. urlResult, isOem and isShowingView live in the SavedStateHandle under fixed
 * keys, so they are restored after the process is recreated. The other LiveData and events start
 * fresh with each instance.
 */
package app.zenlavex

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import analytics.AnalyticsEventParameter
import app.base2.BaseViewModel
import ui.dispatchAction
import crypt.EncryptException
import app.error.ErrorInfo
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.RepositoryResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse

/**
 * Screen-level view model that reads profile and session data from the repository and hands the
 * saved state to the base class, which supplies the loading, navigation and dialog events used
 * below.
 */
class ZenlaVexViewModel(
    val repository: DataRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Saved under the key "urlResult". deviceAuth reads it through value, which shows a postValue
     * only after the main thread has run that post.
     */
    var urlResult = savedStateHandle.getLiveData<String>("urlResult")

    /**
     * The first URI is the session URI from the repository and the second is the screen path it
     * was requested for. Both are posted together, so the view gets them in one event.
     */
    val sessionUri = SingleLiveEvent<Pair<Uri, Uri>?>()

    /**
     * Starts as true, so the screen begins in its loading state until something sets it to false.
     */
    var isLoading = MutableLiveData(true)

    /**
     * Nullable and holds no value until something writes the "isOem" key.
     */
    val isOem = savedStateHandle.getLiveData<Boolean?>("isOem")

    /**
     * Defaults to false and is saved. deviceAuth sets it to true once a session URI arrives, so a
     * restored screen knows the view was already shown.
     */
    val isShowingView = savedStateHandle.getLiveData("showingView", false)

    /**
     * Each event pairs an analytics event name with its parameter bundle. It is filled through
     * EventSender in sendAppDebugAnalyticsEvent.
     */
    val analyticsEvent2 = SingleLiveEvent<Pair<String, Bundle?>?>()

    /** Whether the screen's button takes taps: the screen turns it off while a request runs. */
    val isButtonEnabled = MutableLiveData(true)

    /** A failed step of the screen: the screen shows its error dialog for [EventState.Failure]. */
    val eventState = SingleLiveEvent<base.EventState>()

    /**
     * 認証 URL に code を付与して urlResult に設定する
     */
    fun buildAuthUrl(code: String) {
        // appendQueryParameter encodes the value and adds it after any existing query. For
        // example, code "a b" on a base with no query becomes "?code=a%20b".
        val url = Uri.parse(repository.getDevAuth()).buildUpon()
            .appendQueryParameter("code", code).build().toString()
        // postValue lets this run off the main thread. Observers get the URL on a later
        // main-thread pass.
        urlResult.postValue(url)
        AppLogger.ErrorLogger.debug("createUrl url:$url")
    }

    fun showInstructions(context: Context) {
        // Navigates with two strings resolved from resources through the given context, so they
        // follow the device's current locale.
        navigateEvent.postValue(
            ActionMu3703ToFunc013(
                context.getString(R.string.mu01_05_instructions),
                context.getString(R.string.mu01_05_fallback)
            )
        )
    }

    /**
     * ユーザープロフィールを取得し、成功時は端末認証を行う
     */
    suspend fun checkUserProfile() {
        try {
            val profileGetResponse = repository.requestGetUserProfile()
            AppLogger.ErrorLogger.debug("requestGetUserProfile response : $profileGetResponse")
            // A status-only response posts nothing. An error whose body is not
            // SpuiResponseErrorPattern3 is only logged. Neither case clears the loading state
            // here.
            when (profileGetResponse) {
                is SuccessResponse<*> -> {
                    AppLogger.ErrorLogger.debug("checkUserProfile Success: ${profileGetResponse.body}")
                    // The device step runs only after a successful profile. If urlResult is not
                    // set yet, an empty path is passed on.
                    deviceAuth(urlResult.value ?: "")
                }
                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                }
                is ErrorResponse<*> -> {
                    AppLogger.ErrorLogger.error("checkUserProfile error - http status=${profileGetResponse.httpStatus} error code=${profileGetResponse.apiCode}")
                    if (profileGetResponse.errorBody is SpuiResponseErrorPattern3) {
                        // 404 の場合はローディングを終了して遷移する
                        if (profileGetResponse.httpStatus == 404) {
                            loading.postValue(false)
                            // A 404 leads to the next screen instead of an error, so loading is
                            // cleared first.
                            navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_mu37_03_to_mu01_04))
                        } else {
                            // ダイアログ表示
                            val errorInfo = ErrorInfo(
                                "BG001",
                                profileGetResponse.httpStatus,
                                (profileGetResponse.errorBody as SpuiResponseErrorPattern3).errors.code
                            )
                            dialogEvent.postValue(
                                Dialog.DialogFactory.create("DIALOG_ID_ERROR", errorInfo)
                            )
                        }
                    }
                }
                else -> {
                    // Any other response type goes to the shared handler. A Navigate result goes
                    // to the main screen, the three dialog results are shown, and any other result
                    // is dropped.
                    val result =
                        ApiResponseHandlers.Handler2.handleSpuiApiForCar(
                            "BG001",
                            profileGetResponse,
                            "DIALOG_ID_ERROR"
                        )
                    AppLogger.ErrorLogger.error("requestGetUserProfile - handleSpuiApiResponse result : $result")
                    when (result) {
                        is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                        is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.dialogData)
                        is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogData)
                        is ApiResult2.Failure -> dialogEvent.postValue(result.dialogData)
                        else -> {
                        }
                    }
                }
            }
        } catch (e: EncryptException) {
            // An encryption failure is logged and reported as an E0101 debug event. It posts no
            // dialog and does not clear loading.
            AppLogger.ErrorLogger.error(e)
            sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0101, e.message)
        } catch (throwable: Throwable) {
            // Other exceptions end the loading state and show the generic E10001 dialog.
            AppLogger.ErrorLogger.error(throwable)
            loading.postValue(false)
            dialogEvent.postValue(
                Dialog.DialogInfo(
                    "DIALOG_ID_ERROR",
                    MessageId.E10001,
                    Dialog.TAG.ERROR_DIALOG,
                    *emptyArray<String>()
                )
            )
        }
    }

    /**
     * Navigates to the pre-login top screen through the shared dispatchAction helper, which uses
     * this model's navigation event.
     */
    fun navigateToTopBeforeLogin() {

        dispatchAction(
            R.id.action_top_before_login,
            navigateEvent
        )
    }


    /**
     * [deviceAuth]
     * セッション URI を取得する
     * @param screenPath 画面パス
     */
    suspend fun deviceAuth(screenPath: String) {
        try {
            // The screen path is parsed into a Uri both for the request here and for the second
            // element of the posted pair.
            val sessionUriResponse = repository.getSessionUri(uri = Uri.parse(screenPath))
            AppLogger.ErrorLogger.debug("sessionUriResponse :$sessionUriResponse")
            // Loading is cleared before the branches, so every returned result ends it. An
            // exception thrown before this line skips it.
            loading.postValue(false)
            when (sessionUriResponse) {
                is RepositoryResult.Ok<*> -> {
                    isShowingView.postValue(true)
                    // The unchecked cast throws if the value is not a Uri. That exception lands in
                    // the catch below and shows the E10001 dialog.
                    sessionUri.postValue(
                        Pair(sessionUriResponse.value as Uri, Uri.parse(screenPath))
                    )
                }
                is RepositoryResult.Failure -> {
                    // An ApiSuccess inside a Failure result posts nothing.
                    when (val failure = sessionUriResponse.error) {
                        is ApiSuccess -> {
                        }
                        is ApiErrorResponse -> {
                            AppLogger.ErrorLogger.error("error : $sessionUriResponse.response")
                            // An API error response is shown as an AB005 dialog with its HTTP
                            // status and message code.
                            val errorInfo = ErrorInfo(
                                "AB005",
                                failure.httpStatus,
                                failure.messageCode
                            )

                            dialogEvent.postValue(
                                Dialog.DialogFactory.create("DIALOG_ID_ERROR", errorInfo)
                            )
                        }
                        else -> {
                            AppLogger.ErrorLogger.error("error : $sessionUriResponse.response")
                            // Other failures go to the one-ID handler, which gets separate dialog
                            // IDs for general errors and token refresh failure. Only ErrorMessage
                            // and ShowDialog results are shown.
                            val handleSpuiApiResponse =
                                ApiResponseHandlers.handler.handleOneIdApiResponse(
                                    "AB005",
                                    failure,
                                    "DIALOG_ID_ERROR",
                                    "DIALOG_ID_TOKEN_REFRESH_FAILURE"
                                )

                            // ダイアログ表示の処理はここで実装
                            AppLogger.ErrorLogger.error("sessionUriResponse - handleSpuiApiResponse result : $handleSpuiApiResponse")
                            when (handleSpuiApiResponse) {
                                is ApiResult2.ErrorMessage -> dialogEvent.postValue(
                                    handleSpuiApiResponse.dialogData
                                )
                                is ApiResult2.ShowDialog -> dialogEvent.postValue(
                                    handleSpuiApiResponse.dialogData
                                )
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // The throwable is logged with an "internal error" message before the dialog is
            // posted.
            AppLogger.ErrorLogger.error(throwable, "internal error")
            // Any exception in this step shows the generic E10001 dialog.
            dialogEvent.postValue(
                Dialog.DialogInfo(
                    "DIALOG_ID_ERROR",
                    MessageId.E10001,
                    Dialog.TAG.ERROR_DIALOG,
                    *emptyArray<String>()
                )
            )
        }
    }

    /**
     * Sets the shared brand from the selected car: launches InitBrandCoroutine (this model's
     * initBrand lambda) on the IO dispatcher (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /** Posts the screen's first URL state: launches DisplayInitCoroutine (this model's displayInit lambda). */
    @Suppress("UNCHECKED_CAST")
    fun displayInit(): Job =
        viewModelScope.launch(block = DisplayInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Handles the browser's return data: launches ReturnFromCustomTabsCoroutine (this model's
     * returnFromCustomTabs lambda), which posts the next screen for "deviceauth".
     */
    @Suppress("UNCHECKED_CAST")
    fun returnFromCustomTabs(data: String, args: ZenlaVexFragmentArgs): Job =
        viewModelScope.launch(block = ReturnFromCustomTabsCoroutine(data, this, args, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Builds an "app_debug" analytics event and routes it to analyticsEvent2 for the screen to
     * send.
     */
    suspend fun sendAppDebugAnalyticsEvent(type: AnalyticsEventAppDebugType, detail: String?) {
        val bundle = Bundle()
        bundle.putString("app_debug_type", type.code)
        // A null detail leaves the "app_debug_detail" key out of the bundle instead of storing
        // null.
        if (detail != null) {
                bundle.putString("app_debug_detail", detail)
            }

        // Adds the screen-37-03 custom parameters, drawn from the repository, on top of the debug
        // bundle.
        val analyticsEventParameter = AnalyticsEventParameter(ScreenType.Screen_37_03, repository)
        val customBundleParameter = analyticsEventParameter.getCustomEventParameter(bundle)

        // Hands the event name and the enriched bundle to EventSender along with analyticsEvent2.
        EventSender.send("app_debug", customBundleParameter, analyticsEvent2)
    }
}
