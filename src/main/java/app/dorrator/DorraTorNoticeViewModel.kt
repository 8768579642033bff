/*
 * View model for the notice list screen shown when no shop is registered. It picks a
 * brand-specific shop registration URL for the selected car and exchanges it for a session URL
 * through the repository. On failure it raises error dialogs. It sends screen-view analytics
 * through SingleLiveEvents. The shared loading flag is set to true only around the repository call
 * and is always cleared afterwards.
 */
package app.dorrator

import android.net.Uri
import android.os.Bundle
import analytics.AnalyticsEventParameter
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import app.base2.BaseViewModel
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

class DorraTorNoticeViewModel(
    @JvmField val dataRepository: DataRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Restored from saved state: first is the maker code string and second is the unit code, as
     * onClickResisterShop reads them.
     */
    val carUniqueKey =
        savedStateHandle.getLiveData<Pair<String, String>>("carUniqueKey")

    /*
     * 販売店登録URLを開くイベント
     */
    val navigateToStoreEvent = SingleLiveEvent<Pair<Uri?, Uri?>>()
    // 画面表示の分析イベント
    val screenViewEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /*
     * 販売店登録フローのURLを取得する
     */
    suspend fun getRegisterStoreUri(makerCodeStr: String, unitCode: String): Pair<Uri?, Uri?> {
        AppLogger.debug("getRegisterStoreUri start $makerCodeStr $unitCode")

        val rmmConfig = dataRepository.database.getProfileDao().getCurrent()?.dorraTorShopRegister
        AppLogger.debug("getRegisterStoreUri rmmConfig= $rmmConfig")
        val makerCode = dataRepository.findMakerCode(makerCodeStr)
        AppLogger.debug("getRegisterStoreUri makerCode= $makerCode")
        // A missing profile config or an unknown maker code gives (null, null) without touching
        // loading or raising a dialog.
        if (makerCode == null || rmmConfig == null) {
            return Pair(null, null)
        }
        // LEXUS uses secondBrandUrl and TOYOTA uses firstBrandUrl; any other maker code returns
        // (null, null).
        val urlStr = when (makerCode) {
            MakerCode.LEXUS -> rmmConfig.secondBrandUrl
            MakerCode.TOYOTA -> rmmConfig.firstBrandUrl
            else -> return Pair(null, null)
        }
        AppLogger.debug("getRegisterStoreUri urlStr= $urlStr")
        // Every "{r}" is replaced; for example, "a?u={r}" with unit code "U1" becomes "a?u=U1".
        val urlReplace = urlStr.replace("{r}", unitCode)
        AppLogger.debug("getRegisterStoreUri urlStr replace= $urlReplace")
        // Null here means the session request failed and a dialog has already been raised.
        val uri = requestSessionCreateUrl(urlReplace)
        AppLogger.debug("getRegisterStoreUri end $uri.")
        return Pair(uri, null)
    }

    /*
     * ブラウザイベントの送信を行う
     */
    suspend fun sendBrowserAnalyticsEvent(linkUrl: String) {
        // Builds the parameters for the browser screen type Screen_99_03 from the opened link.
        val analyticsParameter = AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository)
        val bundle = analyticsParameter.getBrowserScreenParameter(linkUrl)
        EventSender.send(
            "screen_view", bundle, screenViewEvent
        )
    }

    /**
     * セッション生成URI取得処理
     */
    suspend fun requestSessionCreateUrl(url: String?): Uri? {
        AppLogger.debug("requestSessionCreateUrl start url:$url")
        // A null URL only clears loading and returns null, with no dialog.
        if (url == null) {
            loading.value = false
            return null
        }

        try {
            // Set before the repository call; the finally block clears it on every path, including
            // the success return and cancellation.
            loading.value = true
            val sessionUriResponse =
                dataRepository.getSessionCreateUrl(url = url)
            AppLogger.debug("sessionUriResponse :$sessionUriResponse")
            when (sessionUriResponse) {
                is RepositoryResult.Ok<*> -> {
                    // A value that is not a String throws ClassCastException, which the Throwable
                    // catch turns into the generic error dialog.
                    val sessionUrlStr = Uri.parse(sessionUriResponse.value as String)
                    AppLogger.debug("requestSessionCreateUrl success $sessionUrlStr")
                    return sessionUrlStr
                }
                is RepositoryResult.Failure -> {
                    // Every Failure branch falls through to the final return null; ApiSuccess
                    // inside a Failure raises no dialog.
                    when (val response = sessionUriResponse.error) {
                        is ApiErrorResponse<*> -> {
                            //エラーダイアログを表示
                            AppLogger.warn("error : $sessionUriResponse.response")
                            // The API error dialog carries the HTTP status and message code from
                            // the response, under the same error code used for network errors.
                            val errorInfo =
                                ErrorInfo(
                                    "AB005",
                                    response.httpStatus,
                                    response.messageCode
                                )
                            dialogEvent.value =
                                Dialog.createErrorDialog(
                                    "DIALOG_ID_ERROR_RMM_NOTICE_LIST",
                                    errorInfo
                                )
                        }
                        is NetworkErrorResponse<*> -> {
                            //通信エラーダイアログ表示
                            AppLogger.warn("network error : $sessionUriResponse.response")
                            val errorInfo =
                                ErrorInfo("AB005", null, null)
                            dialogEvent.value =
                                Dialog.createResponseErrorDialog(
                                    "DIALOG_ID_ERROR_RMM_NOTICE_LIST",
                                    sessionUriResponse.error,
                                    errorInfo
                                )
                        }
                        is ApiSuccess<*> -> {
                            //処理なし
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it never becomes an error dialog.
            throw e
        } catch (e: Throwable) {
            // Other exceptions are logged and raise the error dialog; the caller gets null.
            AppLogger.error(e, "internal error")
            // The generic error dialog uses message E10001 and the same dialog id as the other
            // error paths.
            dialogEvent.value = Dialog.DialogData("DIALOG_ID_ERROR_RMM_NOTICE_LIST", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
        } finally {
            loading.value = false
        }
        AppLogger.debug("requestSessionCreateUrl end")
        return null
    }

    /**
     * Sets the shared brand from the selected car; the body is [NoShopBrandContinuation] (`$initBrand$1`),
     * run in the caller's coroutine (the screen launches it on the IO dispatcher).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        // coroutineScope returns only after the block and any coroutines it starts have finished,
        // and it rethrows their failures to the caller.
        coroutineScope(NoShopBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
