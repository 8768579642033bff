/*
 * Backs a car registration guide screen: it keeps screen flags, transition type and message texts
 * in SavedStateHandle-backed LiveData so they survive recreation, and turns repository results
 * into dialog, navigation and URL events that the screen observes. processAuthUser checks the
 * signed-in user and maps each failure kind to a dialog or a navigation. requestSessionUrl fetches
 * a registration session URL; on success it sets showingView, sends a screen_view analytics event,
 * then emits the URL. initBrand and setMessageByBrand launch continuation objects on
 * Dispatchers.IO. Results are posted with postValue, so these methods may run off the main thread.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.carregistration.guide.InitBrandContinuation
import app.carregistration.guide.SetMessageByBrandContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import api.oneid.ApiErrorResponse
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult as NetworkResult
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import ui.dispatchAction
import app.veldevex.ApiResult as RepositoryResult
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import analytics.AnalyticsEventParameter
import auth.model.CarIdentificationInfo
import app.error.ErrorInfo
import logging.AppLogger

/**
 * 車両登録案内画面ViewModel
 * */
class MU37_02_CarRegistrationGuideViewModel(dataRepository: DataRepository, state: SavedStateHandle) :
    BaseViewModel(state) {

    /**
     * Public, so holders of this model can reach the same repository; sendWebViewAnalyticsEvent
     * also passes it to AnalyticsEventParameter.
     */
    val repository = dataRepository

    /**
     * 遷移種別
     * */
    enum class TransitionType { RallaLor, OneIdTop, BackFragment, NavigateMMD99_51MainNavHis }

    /**
     * SessionURL
     * */
    val sessionUrl = SingleLiveEvent<Uri>()

    /**
     * カスタムタブフラグ
     * */
    val customTabFlag = state.getLiveData("customTabFlag", false)

    /**
     * 遷移種別
     * */
    val transitionType = state.getLiveData<TransitionType>("transitionType")

    /**
     * 画面表示フラグ
     * */
    val showingView = state.getLiveData("showingView", false)

    /** Whether the car registration page's session URL was had (the screen sets it when the URL comes). */
    val urlAvailable = state.getLiveData("urlAvailable", false)

    /**
     * 補足
     * */
    val supplement = state.getLiveData<String>("supplement")

    /**
     * 新規登録手続きの流れメッセージ1
     * */
    val procedureStep1Message = state.getLiveData<String>("procedureStep1Message")

    /**
     * 新規登録手続きの流れメッセージ2
     * */
    val procedureStep2Message = state.getLiveData<String>("procedureStep2Message")

    //
    //  認証確認処理
    //
    //  ▪️ 処理の流れ
    //    1) 認証したユーザーの有効性を確認する(authUser)
    //
    //  ▪️ 返却値
    //    Pair<List<CarIdentificationInfo>, List<CarIdentificationInfo>>
    //    エラー時は null

    suspend fun processAuthUser(): Pair<List<CarIdentificationInfo>, List<CarIdentificationInfo>>? {
        // Returns the success payload as the pair, null after a handled error, or two empty lists
        // for FailureCarChanged.
        AppLogger.logger.debug("process auth user")

        // The return inside this run block leaves processAuthUser itself, not just the block.
        run {
            // All four optional arguments are passed as null.
            val ret = repository.requestAuthUserWithAccessToken(null, null, null, null).run {
                when (this) {
                    is RepositoryResult.Success -> {
                        AppLogger.logger.debug("process auth user internal success")
                        // The Success payload becomes ret unchanged and is returned to the caller
                        // as the pair.
                        data
                    }
                    else -> {
                        // Every non-success result goes through the shared handler under code
                        // "AC010". Every branch returns null except FailureCarChanged, which yields a pair of
                        // two empty lists, so callers treat it like a success with no entries.
                        when (val result = ApiResponseHandlers.handler.convertSessionApiResult("AC010", this)) {
                            is ApiResult.Success -> null
                            is ApiResult.Error -> {
                                // The Error branch posts exactly one of two dialogs, both carrying
                                // the result's own apiCode, httpStatus and messageCode.
                                AppLogger.logger.error("process auth user internal error : http status=${result.httpStatus}")
                                // The ErrorInfo is built once and shared by both dialog choices
                                // below.
                                val errorInfo =
                                    ErrorInfo(result.apiCode, result.httpStatus, result.messageCode)
                                // http status に 401 が設定されている場合
                                if (result.httpStatus == 401 &&
                                    result.messageCode == "11001202"
                                ) {
                                    // Only the exact pair 401 and "11001202" gets the re-login
                                    // dialog; for example, 401 with any other message code, or 403
                                    // with "11001202", falls to AuthUserError.
                                    dialogEvent.postValue(
                                        Dialog.create(
                                            "RE_LOGIN_ERROR",
                                            errorInfo
                                        )
                                    )
                                } else {
                                    // The fallback for every other Error status and code
                                    // combination.
                                    dialogEvent.postValue(
                                        Dialog.create(
                                            "AuthUserError",
                                            errorInfo
                                        )
                                    )
                                }
                                null
                            }
                            is ApiResult.NetworkError, is ApiResult.Internal -> {
                                AppLogger.logger.error("process auth user internal network error / internal error")
                                // Network and internal failures share one fixed message, E00001,
                                // with no ErrorInfo, because these results carry no HTTP data
                                // here.
                                dialogEvent.postValue(
                                    Dialog.DialogData(
                                        "AuthUserError",
                                        MessageId.E00001,
                                        Dialog.TAG.ERROR_DIALOG
                                    )
                                )
                                null
                            }
                            is ApiResult.Maintenance -> {
                                AppLogger.logger.error("process auth user internal maintenance error")
                                // Maintenance posts no dialog and only navigates to the main
                                // destination through navigateEvent.
                                dispatchAction(
                                    R.id.action_global_main,
                                    navigateEvent
                                )
                                null
                            }
                            is ApiResult.TokenRefreshError -> {
                                // Only debug level is used here, unlike the error logs above, so
                                // this case is logged as an expected session outcome.
                                AppLogger.logger.debug("process auth user TokenRefreshFailure : ${result.apiCode} ${result.messageCode}")
                                // ログイン画面呼び出しメッセージ
                                val errorInfo =
                                    ErrorInfo("AB002", result.httpStatus, result.messageCode)
                                // The ErrorInfo uses the fixed code "AB002" in place of
                                // result.apiCode, so the re-login dialog shows that code whatever
                                // the API returned.
                                dialogEvent.postValue(
                                    Dialog.create(
                                        "RE_LOGIN_ERROR",
                                        errorInfo
                                    )
                                )
                                null
                            }
                            is ApiResult.ForceLogout -> {
                                // The notice text comes from the failure type's own messageId.
                                AppLogger.logger.debug("process auth user Logout")

                                // ログアウト通知
                                val id: MessageId? = when (result.failureType) {
                                    // 現在有効なトークンが存在しない場合
                                    OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON -> result.failureType.messageId
                                    // トークンリフレッシュ失敗の場合
                                    OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> result.failureType.messageId
                                    else -> null
                                }
                                // Only the two corporation-limit types produce a logout notice.
                                // Other reasons return null without any dialog.
                                if (id != null) {
                                    // The dialog is tagged NOTIFICATION_DIALOG, unlike the
                                    // ERROR_DIALOG used for the other failures.
                                    dialogEvent.postValue(
                                        Dialog.DialogData(
                                            "FORCE_LOGOUT",
                                            id,
                                            Dialog.TAG.NOTIFICATION_DIALOG
                                        )
                                    )
                                }
                                null
                            }
                            is ApiResult.FailureCarChanged -> Pair(arrayListOf<CarIdentificationInfo>(), arrayListOf<CarIdentificationInfo>())
                        }
                    }
                }

            }
            // Logs the value that is about to be returned, including null after a handled error.
            AppLogger.logger.debug("process auth user ret : $ret")
            return ret
        }
    }

    //
    //  新規車両登録用のSessionURLを取得する
    //
    //  @param url
    //
    suspend fun requestSessionUrl(url: String) {
        // An error from the analytics send is only logged and sessionUrl is still emitted. Any
        // other thrown error is logged and shown as an internal error dialog.
        try {
            // The client_id is appended through the Uri builder, which encodes it and joins it to
            // any existing query before the request.
            val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("client_id", "mytoyotaplus").build()
            //　新規車種登録APIを呼び出す
            val ret = repository.getSessionCreateUrl(url = uri.toString())
            // Logs the whole result whichever way it turned out.
            AppLogger.logger.debug("requestSessionUrl :" + ret.toString())
            // The analytics URL is built separately by string concatenation, so the tracked URL is
            // the raw url with the parameter added after "?".
            val analyticsUrl = "$url?client_id=mytoyotaplus"
            // Success時
            if (ret is NetworkResult.Ok) {
                // 画面表示処理を実行
                showingView.postValue(true)
                // 新規車種登録GA通知処理
                try {
                    // Runs after showingView is set and before sessionUrl is posted, so the URL is
                    // emitted only once the analytics call has returned or failed.
                    sendWebViewAnalyticsEvent(analyticsUrl)
                } catch (e: CancellationException) {
                    // CancellationException is rethrown so that the generic catch below does not
                    // swallow coroutine cancellation; without it a cancelled scope would keep
                    // running.
                    throw e
                } catch (e: Exception) {
                    // Analytics failures are only logged; the session URL is still posted.
                    AppLogger.logger.error(e, "analytics error")
                }
                // 新規車種登録画面表示イベント
                sessionUrl.postValue(Uri.parse(ret.value))
                // Error時
            } else if (ret is NetworkResult.Failure) {
                // HTTP通信エラー
                if (ret.error is ApiErrorResponse<*>) {
                    // HTTP error responses map to an INTERNAL_ERROR dialog carrying the fixed code
                    // "AB005".
                    AppLogger.logger.error("error : $ret.response")
                    // The status and message code come from the response, and the API code is
                    // fixed.
                    val errorInfo =
                        ErrorInfo(
                            "AB005",
                            ret.error.httpStatus,
                            ret.error.messageCode
                        )
                    // A Failure whose error is neither of these two response types posts no dialog
                    // and leaves the screen unchanged.
                    dialogEvent.postValue(
                        Dialog.create(
                            "INTERNAL_ERROR",
                            errorInfo
                        )
                    )
                    // Network通信エラー
                } else if (ret.error is NetworkErrorResponse<*>) {
                    // Network failures use MessageId.E10001, which differs from the E00001 used
                    // for thrown errors below.
                    AppLogger.logger.error("network error : $ret.response")
                    // The dialog has no ErrorInfo, since a network failure carries no HTTP status
                    // or message code here.
                    dialogEvent.postValue(
                        Dialog.DialogData(
                            "INTERNAL_ERROR",
                            MessageId.E10001,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    )
                }
            }
            // 予期せぬエラー
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in the analytics call, so cancellation reaches the
            // coroutine.
            throw e
        } catch (e: Throwable) {
            // Any other Throwable, including one from Uri.parse, from the repository call or from
            // parsing ret.value, ends here.
            AppLogger.logger.error(e, "internal error")
            // Unexpected errors show the generic E00001 message, the same text processAuthUser
            // uses for network and internal failures.
            dialogEvent.postValue(
                Dialog.DialogData(
                    "INTERNAL_ERROR",
                    MessageId.E00001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        }
    }

    /**
     * Sets the shared brand from the selected car: launches InitBrandContinuation (this model's
     * initBrand lambda) on the IO dispatcher (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Sets the supplement and the two procedure messages for the selected car's brand, with the
     * texts of [fragment]: launches SetMessageByBrandContinuation (this model's setMessageByBrand
     * lambda) on the IO dispatcher (it reads the car database and only posts).
     */
    @Suppress("UNCHECKED_CAST")
    fun setMessageByBrand(fragment: Fragment): Job =
        viewModelScope.launch(Dispatchers.IO, block = SetMessageByBrandContinuation(this, fragment, null) as suspend CoroutineScope.() -> Unit)

    //
    //  ログイン前トップ画面に遷移する
    //
    fun navigateToTopBeforeLogin() {
        // Navigation is emitted through navigateEvent for the screen to carry out; this method
        // itself does not touch the NavController.
        dispatchAction(
            R.id.action_mu37_02_car_registration_guide_fragment_to_md23_top_before_login_nav,
            navigateEvent
        )
    }

    /**
     * 新規車種登録GA通知処理
     * @param url 計測対象のURL
     * */
    suspend fun sendWebViewAnalyticsEvent(
        url: String
    ) {
        // WebView画面のGAパラメータを取得
        val logEvent = AnalyticsEventParameter(ScreenType.Screen_37_02, repository)
        // The screen parameters are derived from url under ScreenType.Screen_37_02, then sent as a
        // screen_view event; exceptions propagate to the caller, which in requestSessionUrl logs
        // them.
        val logParam = logEvent.getWebViewScreenParameter(url)
        // 新規車種登録GA通知処理
        sendAnalyticsEvent(Pair("screen_view", logParam))


    }


}
