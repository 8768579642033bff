/*
 * Backs the terms agreement screen by holding its UI state in LiveData and posting one-shot events
 * for the screen to observe. The checkbox, button and rules-visibility values come from the
 * SavedStateHandle under fixed keys, so they survive process recreation. Tapping a rules item
 * resolves its URL on the IO dispatcher and posts a Uri to uriEvent. OpenTermsUriLambda then calls
 * sendBrowserAnalyticsEvent before it launches a browser. The authority request raises loading
 * around a repository call and turns the response into either a navigation direction or an error
 * dialog.
 */
package app.terms

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticsEventParameter
import app.base2.BaseViewModel
import app.dialog.response.ApiResult2
import app.dialog.response.ApiResponseHandlers
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiSuccessNoBodyResponse as LoadingResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse
import java.util.HashMap
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel for the terms agreement screen.
 *
 * Holds the checkbox state, the button enabled state, the rules visibility
 * and the events for opening rule URLs.
 */
class TermsAgreementViewModel(
    @JvmField val dataRepository: DataRepository,
    @JvmField val useCaseExternalSite: UseCaseExternalSite,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /**
     * Boolean state that starts out as true.
     */
    var legalPolicyVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Checkbox state.
     */
    val checkBoxStatus: MutableLiveData<Boolean> = state.getLiveData("checkBoxStatus", false)

    /**
     * Button enabled state.
     */
    val buttonEnabled: MutableLiveData<Boolean> = state.getLiveData("buttonEnabledState", false)

    /**
     * Brand rules visibility.
     */
    @JvmField val brandRulesVisible: MutableLiveData<Boolean> =
        state.getLiveData("isToyotaLexusRulesVisible")

    /**
     * OEM rules visibility.
     */
    val oemRulesVisible: MutableLiveData<Boolean> =
        state.getLiveData("isOemRulesVisible")

    /**
     * URI event for opening external URLs.
     */
    val uriEvent: SingleLiveEvent<Uri> = SingleLiveEvent()

    /**
     * External rules URL map.
     */
    @JvmField val rulesUrls: SingleLiveEvent<HashMap<UseCaseExternalSite.RulesParam, String>> = SingleLiveEvent()

    /**
     * Analytics event for browser open.
     */
    val screenViewEvent: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()

    /**
     * Sends browser analytics event.
     */
    suspend fun sendBrowserAnalyticsEvent(url: String) {
        // Builds the browser-screen parameters for screen type Screen_99_03 from the opened URL.
        // OpenTermsUriLambda calls this before startActivity, so the event is already sent even if
        // starting the activity then fails.
        val analytics = AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository)
        val browserScreenBundle = analytics.getBrowserScreenParameter(url)
        EventSender.send("screen_view", browserScreenBundle, screenViewEvent)
    }

    /** Sets the shared brand from the selected car; the body is [InitBrandLambda]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // The unchecked cast lets the lambda object act as a coroutineScope block. coroutineScope
        // suspends the caller until that block and every child it launches have finished, and it
        // rethrows any failure from them.
        coroutineScope(InitBrandLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Posts the rules URLs, then shows the brand rules; the body is [GetTermsUrlLambda]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTermsUrl() {
        // This uses the same pattern as initBrand, so getTermsUrl returns only once
        // GetTermsUrlLambda and all of its children are done.
        coroutineScope(GetTermsUrlLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Both strings are resolved here from the given Context, so the direction carries the text
     * itself and not resource ids.
     */
    fun showInstructions(context: Context) {
        val instructions = context.getString(R.string.mu07_01_instructions)
        val fallback = context.getString(R.string.mu07_01_fallback)
        navigateEvent.postValue(ActionMu0703ToFunc013(instructions, fallback))
    }

    internal fun navigateToTopBeforeLogin() {
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    fun onClickTerms(rulesType: UseCaseExternalSite.RulesParam?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                AppLogger.ErrorLogger.debug("onClinkTerms $rulesType")
                // A null rulesType gives a null uri, and an empty URL string is skipped too. In
                // both cases uriEvent does not fire and the tap has no visible effect.
                val uri = rulesType?.let { useCaseExternalSite.getRuleUrl(it) }
                AppLogger.ErrorLogger.debug("uri :$uri")
                uri?.let { if (it.isNotEmpty()) {
                    uriEvent.postValue(Uri.parse(it))
                }}
            } catch (e: Throwable) {
                // Any failure, including one thrown by getRuleUrl, is only logged, so the returned
                // Job still completes normally.
                AppLogger.ErrorLogger.error(e)
            }
        }

    // === Authority Access: API Call ===

    fun requestSendAuthorityRequest(authCode: String, rulesUrlParam: String?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            AppLogger.ErrorLogger.debug( "requestSendAuthorityRequest start")
            try {
                // loading is cleared right after the call returns, before the result is examined.
                // The catch block also clears it, so a thrown call cannot leave it set.
                loading.postValue(true)
                val result = dataRepository.execute(
                    "requestSendAuthorityRequest",
                ) {
                    dataRepository.postAuthorityRequest(authCode, rulesUrlParam)
                }
                loading.postValue(false)

                when (result) {
                    is SuccessResponse<*> -> {
                        AppLogger.ErrorLogger.debug("requestRecipientGranteeInfo success")
                        // Only status 200 moves on to mu07_05. Any other success status, for
                        // example 202, is reported as an AD003 error dialog that carries that
                        // status and a null error code.
                        when (result.httpStatus) {
                            200 -> {
                                navigateEvent.postValue(
                                    ActionOnlyNavDirections(R.id.action_mu07_03_to_mu07_05))
                            }
                            else -> {
                                AppLogger.ErrorLogger.debug("requestRecipientGranteeInfo 202 is unexpected")
                                val status = result.httpStatus
                                val errorInfo =
                                    ErrorInfo(
                                        "AD003",
                                        status,
                                        null,
                                    )
                                dialogEvent.postValue(
                                    Dialog.createApiErrorData("DIALOG_ID_ERROR", errorInfo))
                            }
                        }
                    }
                    is ApiErrorResponse -> {
                        AppLogger.ErrorLogger.info("requestRecipientGranteeInfo error $result")
                        val status = result.httpStatus
                        // Unlike the success path, this dialog carries the server's error code
                        // taken from the response body.
                        val errorCode =
                            result.errorBody.errors.code
                        val errorInfo =
                            ErrorInfo(
                                "AD003",
                                status,
                                errorCode,
                            )
                        dialogEvent.postValue(
                            Dialog.createApiErrorData("DIALOG_ID_ERROR", errorInfo))
                    }
                    is LoadingResponse -> {
                        // This leaves the coroutine without posting anything; loading was already
                        // set to false above.
                        return@launch
                    }
                    else -> {
                        // Every other response type goes to the shared handler with the same AD003
                        // code and dialog id. Navigate leads to the global main screen, Success
                        // posts nothing, and each remaining result posts its dialog.
                        val handleResult =
                            ApiResponseHandlers.handleLicenseApiResponse("AD003", result, "DIALOG_ID_ERROR")

                        AppLogger.ErrorLogger.info("requestRecipientGranteeInfo - handleLicenseBaseApiResponse result : $handleResult")
                        when (handleResult) {
                            is ApiResult2.Navigate -> {
                                navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
                            }
                            is ApiResult2.ErrorMessage -> {
                                dialogEvent.postValue(handleResult.dialog)
                            }
                            is ApiResult2.ShowDialog -> {
                                dialogEvent.postValue(handleResult.dialog)
                            }
                            is ApiResult2.Success -> {
                            }
                            is ApiResult2.Failure -> {
                                dialogEvent.postValue(handleResult.dialog)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                AppLogger.ErrorLogger.error(e)
                loading.postValue(false)
            }
        }

}
