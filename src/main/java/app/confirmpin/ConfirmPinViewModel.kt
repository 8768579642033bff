/*
 * Turns a DCM code and model year into a browser link and reports the outcome to the screen
 * through one-shot LiveData events. fetchDcmModelYearUrl asks the external-site use case for a
 * pair of URLs and passes the first to requestSessionCreateUrl to get a session URL from the
 * repository. It then posts that URL, together with the pair's second URL, on urlEvent. Each
 * failure along the way posts an error dialog on dialogEvent instead, and loading brackets the
 * whole exchange.
 */
package app.confirmpin

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import app.base2.BaseViewModel
import app.main.EventSender
import analytics.AnalyticsEventParameter
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import livedata.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.AppLogger

class ConfirmPinViewModel(
    @JvmField val dataRepository: DataRepository,
    private val useCaseExternalSite: UseCaseExternalSite,
    state: SavedStateHandle
) : BaseViewModel(state) {
    val completeEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<String>()
    /**
     * Backed by the "securityMail" key of the SavedStateHandle, so the value is restored along
     * with the rest of the saved state.
     */
    @JvmField val securityMail = state.getLiveData<String>("securityMail")
    /**
     * First is the session URL to open, second is the use case's second URL; OpenUrlSuspendLambda
     * takes a pair of this same shape.
     */
    val urlEvent = SingleLiveEvent<Pair<Uri?, Uri?>>()
    val analyticsEvent_Screen_73_08 = SingleLiveEvent<Pair<String, Bundle>>()

    /** Sets the shared brand from the selected car; the body is app.confirmpin.InitBrandCoroutine. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Fills securityMail for the selected car's brand; the body is app.confirmpin.InitViewCoroutine. */
    @Suppress("UNCHECKED_CAST")
    suspend fun initView(context: Context) {
        coroutineScope(InitViewCoroutine(this, context, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun fetchDcmModelYearUrl(dcmCode: String, modelYear: String) {
        val logTag = "funcDcmModelYear20"

        AppLogger.debug("$logTag start $dcmCode $modelYear")

        try {
            // Set before the use-case call; the finally block clears it on the success, dialog and
            // exception paths alike.
            loading.postValue(true)

            val urls = useCaseExternalSite.getContractUriSupportAddress(dcmCode, modelYear)

            AppLogger.debug("${logTag} getUrl ${urls}")

            var url = urls.first

            // A missing first URL cannot be turned into a session, so the same error dialog as the
            // exception path is shown and nothing is posted on urlEvent.
            if (url == null) {
                // 外部リンクオブジェクト不備
                dialogEvent.postValue(
                    Dialog.DialogData(
                        "CONTRACT_INFO_DIALOG_ID_ERROR",
                        MessageId.E10001,
                        Dialog.TAG.ERROR_DIALOG
                    )
                )
            } else {
                // On every non-Ok outcome this returns null after handling the error itself, and
                // then no URL event is emitted.
                val sessionUrl = requestSessionCreateUrl(url)
                if (sessionUrl != null) urlEvent.postValue(Pair(sessionUrl, urls.second))
            }
        } catch (e: Exception) {
            // 外部リンクオブジェクト取得エラー
            AppLogger.error("${logTag} error $e")
            // Any Exception from the use-case call or from requestSessionCreateUrl lands here and
            // gets the same dialog as the missing-URL case.
            dialogEvent.postValue(
                Dialog.DialogData(
                    "CONTRACT_INFO_DIALOG_ID_ERROR",
                    MessageId.E10001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        } finally {
            loading.postValue(false)
        }

        AppLogger.debug("${logTag} end")
    }

    suspend fun sendBrowserAnalyticsEvent(url: String) {
        // Parameters are built for screen type Screen_99_03 from the repository and the given url,
        // then sent as a screen_view event through analyticsEvent_Screen_73_08.
        val params = AnalyticsEventParameter(
            ScreenType.Screen_99_03,
            dataRepository
        ).getBrowserScreenParameter(url)
        EventSender.send("screen_view", params, analyticsEvent_Screen_73_08)
    }

    /**
     * Returns the repository's session Uri on Ok, otherwise null. API and network failures raise a
     * dialog, as do thrown errors, while a Failure wrapping ApiSuccess only falls through to null.
     * Cancellation is passed on to the caller.
     */
    suspend fun requestSessionCreateUrl(url: Uri): Uri? {
        AppLogger.debug("requestSessionCreateUrl start url:${url}")
        try {
            // セッションを生成する
            val sessionUriResponse = dataRepository.getSessionCreateUrl(url = url.toString())

            AppLogger.debug("sessionUriResponse :${sessionUriResponse}")

            // Ok carries the session URL as a String; a value of any other type makes the cast
            // below throw, which the catch turns into the error dialog.
            if(sessionUriResponse is RepositoryResult.Ok<*>) {
                val result = sessionUriResponse.value
                // アクセス用URL
                var accessUrl = Uri.parse(result as String)

                AppLogger.debug("requestSessionCreateUrl success ${accessUrl}")
                return accessUrl
            } else if(sessionUriResponse is RepositoryResult.Failure) {
                val error = sessionUriResponse.error
                when(error) {
                    is ApiSuccess<*> -> {
                        // 処理なし
                    }
                    is ApiErrorResponse<*> -> {
                        // APIエラー
                        AppLogger.error("error : ${sessionUriResponse}.response")
                        // API errors keep the HTTP status and message code in ErrorInfo, while the
                        // network branch passes null for both.
                        val errorInfo = ErrorInfo("AB005", error.httpStatus, error.messageCode)
                        dialogEvent.postValue(Dialog.createApiErrorDialog("SETTING_APP_API_ERROR", errorInfo))
                    }
                    is NetworkErrorResponse<*> -> {
                        // 回線･通信エラー
                        AppLogger.error("network error : ${sessionUriResponse}.response")
                        val errorInfo = ErrorInfo("AB005", null, null)
                        dialogEvent.postValue(Dialog.create("SETTING_APP_API_ERROR", errorInfo))
                    }
                }
            }
        } catch (e: Throwable) {
            // Rethrown first so that cancelling the caller's coroutine stops it rather than being
            // reported as an error dialog.
            if (e is CancellationException) throw e
            // Raises the error dialog. The caller just gets null.
            AppLogger.exception(e, "internal error")
            dialogEvent.postValue(
                Dialog.DialogData(
                    "CONTRACT_INFO_DIALOG_ID_ERROR",
                    MessageId.E10001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        }
        AppLogger.debug("requestSessionCreateUrl end")
        // Reached after every Failure branch and after a caught error; only the Ok branch returns
        // early.
        return null
    }
}
