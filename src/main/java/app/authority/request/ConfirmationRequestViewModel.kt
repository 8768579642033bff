package app.authority.request

import android.os.Bundle
import analytics.AnalyticsEventParameter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.base2.BaseViewModel
import app.main.EventSender
import org.threeten.bp.ZonedDateTime
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import livedata.SingleLiveEvent
import logging.AppLogger
import ui.dispatchAction
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Holds the polling timer and the event streams used while confirming an authority request.
 */
class ConfirmationRequestViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /**
     * 認可コード期限切れ日時
     * Fragmentの状態（ScreenOrientation、バックグランド）が遷移しても変更は維持
     */
    var expirationDate: MutableLiveData<ZonedDateTime> =
        state.getLiveData("expirationDate")

    /**
     * The two button events the layout binding (ExpirationDateBinding) posts true to: the second
     * button (index 2) and the link button (index 3), in the order the view model declared them.
     */
    @JvmField val onSecondaryClicked = SingleLiveEvent<Boolean>()

    @JvmField val onLinkClicked = SingleLiveEvent<Boolean>()

    /**
     * The screen's way back (the second button's close: back to the authority list MU07_20), which the screen's
     * resultEvent observer navigates; the close observer posts it as closeEvent.
     */
    @JvmField val resultEvent = SingleLiveEvent<NavDirections>()
    @JvmField val closeEvent: SingleLiveEvent<NavDirections> = resultEvent

    /** The navigation event, under the name the screen's dialogs post to it by. */
    val authCookie: SingleLiveEvent<NavDirections> get() = navigateEvent

    /**
     * Appdebug EventLog送信用LiveData
     */
    val debugLogEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * トップ画面に遷移する
     */
    fun navigateToTopBeforeLogin() {
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    /**
     * ポーリング用タイマー
     */
    var timer: Timer? = null

    /**
     * タイマー停止処理
     */
    fun stopTimer() {
        // Setting timer to null after cancel makes repeated calls no-ops; a cancelled Timer cannot
        // be rescheduled, so polling needs a new one.
        timer?.let {
            it.cancel()
            timer = null
            AppLogger.debug("timer is stopped")
        }
    }

    companion object {
        /**
         * FAファクター通知
         */
        suspend fun sendAppDebugEvent(
            viewModel: ConfirmationRequestViewModel, type: AnalyticsEventAppDebugType, detail: String?
        ) {
            val param = Bundle()
            param.putString("app_debug_type", type.code)
            // The detail key is left out of the bundle when detail is null.
            detail?.let { param.putString("app_debug_detail", it) }
            // Debug events from this view model are always tagged with Screen_07_23.
            val eventParameter = AnalyticsEventParameter(
                ScreenType.Screen_07_23,
                viewModel.dataRepository
            )
            EventSender.send(
                "app_debug",
                eventParameter.getCustomEventParameter(param),
                viewModel.debugLogEvent
            )
        }
    }

    /**
     * Sets the shared brand from the selected car; the body is [InitBrandCoroutine], run in the
     * caller's coroutine (the screen launches it on the IO dispatcher).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrandCoroutine() {
        coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Starts the polling timer; the body is [StartPollingCoroutine], run in the caller's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startPollingCoroutine() {
        coroutineScope(StartPollingCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Reads the stored auth code's expiration date into [expirationDate]; the body is
     * [GetAuthCodeExpirationCoroutine], run in the caller's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAuthCodeExpirationCoroutine() {
        coroutineScope(GetAuthCodeExpirationCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Deletes the stored auth code info; the body is [DeleteAuthCodeInfoCoroutine], run in the
     * caller's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteAuthCodeInfoCoroutine() {
        coroutineScope(DeleteAuthCodeInfoCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
