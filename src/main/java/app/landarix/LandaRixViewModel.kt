/*
 * Drives a screen that unregisters the current user. setUserNameAndUserMail loads the stored name
 * and mail, and onClickUnregister calls dataRepository.landaRix. That result passes through a
 * session-level handler and then an API-response handler. On success the user and session are
 * cleared before moving to the next screen. Loading, dialog and navigation state go out through
 * the loading, dialogEvent and navigateEvent LiveData fields inherited from BaseViewModel. The
 * name, mail and checkbox state live in SavedStateHandle, so their values survive process
 * recreation.
 */
package app.landarix

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import api.result.ApiResult as ApiResponse
import api.result.SuccessResponse
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.BundleFactory
import app.main.EventSender
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ApiResult
import app.memory.MessageFormatter
import ui.dispatchAction
import analytics.AnalyticsEventParameter
import crypt.DecryptException

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * サービス登録解除画面のViewModel
 */
class LandaRixViewModel internal constructor(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * ユーザー情報
     */
    val userInfo = dataRepository.userDatabase.getSecurityRepetitionDao().observeAll()

    /**
     * 登録解除完了イベント
     */
    @JvmField val unregisterCompleted = SingleLiveEvent<Boolean>()

    /**
     * Analytics GAイベント
     */
    private val analyticsEventMu12_04 = SingleLiveEvent<Pair<String, Bundle>?>()

    /**
     * Analytics GAイベント
     */
    private val analyticsEventAppDebug = SingleLiveEvent<Pair<String, Bundle>?>()

    /**
     * Analytics GAイベントの発行要求イベント
     */
    val analyticsEvent12_04 get() = analyticsEventMu12_04

    /**
     * Analytics GAイベントの発行要求イベント
     */
    val analyticsEvent13 get() = analyticsEventAppDebug

    /**
     * Backed by SavedStateHandle under the given keys. setUserNameAndUserMail writes both userName
     * and userMail, with an empty string in place of a missing value.
     */
    var userName = state.getLiveData<String>("userName")
    var userMail = state.getLiveData<String>("userMail")
    /**
     * Starts as false when no value is saved under checkBoxStatus.
     */
    val checkBoxChecked = state.getLiveData("checkBoxStatus", false)

    /**
     * Builds a bundle with app_debug_type set to the type's code, adding app_debug_detail only
     * when errorDetail is non-null. It wraps the bundle with the Screen_12_03 parameters and sends
     * it as an app_debug event through analyticsEvent13, which exposes analyticsEventAppDebug.
     */
    private suspend fun sendAppDebugEvent(
        errorType: AnalyticsEventAppDebugType,
        errorDetail: String?
    ) {
        val bundle = BundleFactory.create(Unit)

        bundle.putString("app_debug_type", errorType.code)
        errorDetail?.let { bundle.putString("app_debug_detail", it) }

        dataRepository.let {
            val eventParam = AnalyticsEventParameter(ScreenType.Screen_12_03, it)
                .getCustomEventParameter(bundle)

            EventSender.send("app_debug", eventParam, analyticsEvent13)
        }
    }

    /**
     * Sets the brand of the selected car for the screen's colours (LandaRixInitBrand, on IO).
     */
    fun initBrand() =
        viewModelScope.launch(Dispatchers.IO, block = LandaRixInitBrand(this, null) as suspend CoroutineScope.() -> Unit)

    fun navigateToTopBeforeLogin() {
        dispatchAction(
            R.id.action_mu12_03_service_unregister_fragment_to_md23_top_before_login_nav,
            navigateEvent
        )
    }

    /**
     * Loads the name and the mail independently, so a failure in one still lets the other be
     * shown. A DecryptException is also reported as an E0202 (name) or E0203 (mail) debug event.
     */
    fun setUserNameAndUserMail() = viewModelScope.launch {
        var userName: String? = null
        var userMail: String? = null

        AppLogger.errorLogger.debug("setUserNameAndUserMail start")

        try {
            userName = dataRepository.getUserName()
        } catch (ex:DecryptException) {
            AppLogger.errorLogger.error(ex)
            sendAppDebugEvent(AnalyticsEventAppDebugType.E0202, ex.message)
        } catch (e: Throwable) {
            AppLogger.errorLogger.error(e)
        }
        AppLogger.errorLogger.info(
            MessageFormatter.format(
                "user name is ",
                userName
            )
        )
        // The this@ qualifier is needed because the local vars shadow the LiveData properties of
        // the same name. A null, for example after a failed decrypt, becomes an empty string.
        this@LandaRixViewModel.userName.value = userName ?: ""

        try {
            userMail = dataRepository.getUserMail()
        } catch (ex:DecryptException) {
            AppLogger.errorLogger.error(ex)
            sendAppDebugEvent(AnalyticsEventAppDebugType.E0203, ex.message)
        } catch (e: Throwable) {
            AppLogger.errorLogger.error(e)
        }
        AppLogger.errorLogger.info(
            MessageFormatter.format(
                "email is ",
                userMail
            )
        )
        this@LandaRixViewModel.userMail.value = userMail ?: ""
    }

    /**
     * Unregisters in two stages: a session-level check of the raw result, then a check of the API
     * response itself. loading is set true at the start and reset in finally.
     */
    fun onClickUnregister() = viewModelScope.launch {

        AppLogger.errorLogger.debug("onClickUnregister start ")
        try {
            loading.value = true
            // サービス登録解除APIインボークを呼び出す
            val result = dataRepository.landaRix()
            var response: ApiResponse<*>? = null
            val sessionHandleResult = ApiResponseHandlers.Handler2.handleSessionApiResult(
                "AB006",
                result,
                "SERVICE_UNREGISTER_DIALOG_ID_ERROR"
            )
            // response is set only when the session handler returns Success and result is an
            // ApiResult.Success. Every other branch has already set a dialog or navigation, and
            // the null check below then ends the coroutine.
            when (sessionHandleResult) {
                is ApiResult2.Success -> response = (result as? ApiResult.Success<*>)?.data as ApiResponse<*>?
                is ApiResult2.ShowDialog -> dialogEvent.value = sessionHandleResult.data
                is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                is ApiResult2.ErrorMessage -> dialogEvent.value = sessionHandleResult.data
                is ApiResult2.Failure -> dialogEvent.value = sessionHandleResult.data
            }
            if (response == null) return@launch
            // Second stage: maps the response body to the same five outcomes, passing a separate
            // dialog id for a failed token refresh.
            val apiHandleResult = ApiResponseHandlers.handler.handleOppositeApiResponse(
                "AB006",
                response,
                "SERVICE_UNREGISTER_DIALOG_ID_ERROR",
                "DIALOG_ID_TOKEN_REFRESH_FAILURE"
            )
            when (apiHandleResult) {
                is ApiResult2.Success -> {
                    // if it's a response from api
                    if (response is SuccessResponse<*>) {
                        // Reached only for a SuccessResponse; a Success carrying any other
                        // response type does nothing further. The user and session are removed
                        // before unregisterCompleted and the navigation fire, so the next screen
                        // starts without them.
                        AppLogger.errorLogger.debug("success: $response")

                        //ユーザカテゴリクリア
                        dataRepository.removeUser()
                        //セッション情報クリア
                        dataRepository.clearSession()

                        unregisterCompleted.value = true
                        loading.value = false
                        navigateEvent.value =
                            ActionOnlyNavDirections(R.id.action_mu12_03_service_unregister_fragment_to_mu12_04_service_unregister_fragment)
                    }
                }
                is ApiResult2.ShowDialog -> {
                    dialogEvent.value = apiHandleResult.data
                }
                is ApiResult2.Navigate -> {
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                }
                is ApiResult2.ErrorMessage -> {
                    dialogEvent.value = apiHandleResult.data
                }
                is ApiResult2.Failure -> {
                    dialogEvent.value = apiHandleResult.data
                }
            }
        } catch (e: Throwable) {
            // Any exception from landaRix, the handlers or the clearing steps shows the
            // internal-error dialog with E50001.
            AppLogger.errorLogger.error(e, "onClickUnregister error")
            loading.value = false
            dialogEvent.value = Dialog.DialogData(
                "DIALOG_ID_INTERNAL_ERROR",
                MessageId.E50001,
                Dialog.TAG.ERROR_DIALOG
            )
        } finally {
            // Runs on every exit, including the early return after the null check, so the loading
            // indicator is cleared on every exit path.
            loading.value = false
        }

    }

}
