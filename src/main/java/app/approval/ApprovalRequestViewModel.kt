/*
 * Backs the screen where a user approves a request: it holds screen state, mostly in
 * SavedStateHandle-backed LiveData so values survive process recreation, plus one-shot
 * SingleLiveEvents for navigation, browser opening, rule URLs and analytics. Work runs as
 * coroutines in viewModelScope, with repository reads on IO, screen-state updates on Main and rule
 * URL lookup on Default. The analytics senders each fill a Bundle, wrap it with screen parameters
 * from AnalyticsEventParameter and hand it to EventSender together with analyticsEvent7.
 */
package app.approval

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEventParameter

import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import app.main.EventSender
import ui.dispatchAction

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

import livedata.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import logging.AppLogger

class ApprovalRequestViewModel(@JvmField val dataRepository: DataRepository, private val useCaseExternalSite: UseCaseExternalSite, state: SavedStateHandle) : BaseViewModel(state) {
    /**
     * Unlike most fields here, this is plain MutableLiveData and not saved state, so its value is
     * lost when the process is recreated.
     */
    var urlPair = MutableLiveData<Pair<String?, String?>>()
    /**
     * Starts as true when nothing is saved under this key; sendLocationAnalyticsEvent reads it.
     */
    var locationServiceFlag = state.getLiveData("locationServiceFlag", true)
    val checkBoxStatus = state.getLiveData("checkBoxStatus", false)
    val buttonEnabledState = state.getLiveData("buttonEnabledState", false)
    val showLoginEvent = SingleLiveEvent<Boolean>()
    val showDialogEvent = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Boolean>()
    /**
     * These getLiveData calls pass no default, so each value stays null until something sets it
     * under its key.
     */
    val toyotaRulesVisible = state.getLiveData<Boolean>("isToyotaRulesVisible")
    val lexusOwnersCardRulesVisible = state.getLiveData<Boolean>("isLexusOwnersCardRulesVisible")
    val gLinkLiteRulesVisible = state.getLiveData<Boolean>("isGLinkLiteRulesVisible")
    val oemRulesVisible = state.getLiveData<Boolean>("isOemRulesVisible")
    val carName = state.getLiveData<String>("carName")
    /**
     * Starts as an empty string, not null, when nothing is saved.
     */
    val confirmAuthority: MutableLiveData<String?> = state.getLiveData("confirmAuthority", "")
    val openBrowserEvent = SingleLiveEvent<Uri>()
    val rulesParamsEvent = SingleLiveEvent<HashMap<UseCaseExternalSite.RulesParam, String?>>()
    val analyticsEvent7 = SingleLiveEvent<Pair<String, Bundle>>()

    /** The repository, under the name the screen's display step reads it by. */
    val repository: DataRepository get() = dataRepository

    /** The rules' visibility flags under the names the display step sets them by (the first brand's, the owners' card's). */
    val tConnectRulesVisible get() = toyotaRulesVisible
    val ownersCardRulesVisible get() = lexusOwnersCardRulesVisible

    /** Sets the shared brand from the selected car (on IO, as the other screens' initBrand). */
    fun initBrand(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            // The brand is null when no car is selected, because the safe call skips
            // Brand.fromServiceName.
            BrandResources.companion.setBrandState(dataRepository.getCurrentSelectedCar()?.let { Brand.fromServiceName(it.serviceName) })
        } catch (e: Throwable) {
            // Any failure while reading the car or mapping its brand also clears the shared brand
            // rather than leaving the previous one in place.
            BrandResources.companion.setBrandState(null)
        }
    }

    /** Shows the request ([displayInit]: the car, the rules and the requester stored by AD003); it sets screen state, so on Main. */
    fun initDisplay(): Job = viewModelScope.launch(Dispatchers.Main) {
        displayInit(this@ApprovalRequestViewModel)
    }

    /** Posts the rules pages' URLs of the stored URL config ([UseCaseExternalSite.getRuleUrls]). */
    fun getTermsUrl(): Job = viewModelScope.launch(Dispatchers.IO) {
        rulesParamsEvent.postValue(useCaseExternalSite.getRuleUrls())
    }

    /** Grants the requester the remote license (FUNC325, [setRemoteLicenseContinuation]); its answer sets screen state, so on Main. */
    fun grantAuthority(): Job = viewModelScope.launch(Dispatchers.Main) {
        setRemoteLicenseContinuation(this@ApprovalRequestViewModel)
    }

    fun navigateToBeforeLogin() {
        // navigateEvent comes from BaseViewModel; the action is dispatched through it rather than
        // navigated to directly.
        dispatchAction(R.id.action_top_before_login, navigateEvent)
    }

    fun onClickTerms(param: UseCaseExternalSite.RulesParam?): Job {
        val scope = viewModelScope
        val dispatcher = Dispatchers.Default
        return scope.launch(dispatcher) {
            // Failures inside the lookup are logged below and not rethrown, so the returned Job
            // completes normally.
            kotlin.runCatching {
                AppLogger.d("onClinkTerms $param")
                val uri = param?.let { useCaseExternalSite.getRuleUrl(it) }
                AppLogger.d("uri :$uri")
                // A null param skips the lookup and leaves uri null. That case, or an empty URL,
                // returns without posting, so no browser opens.
                if (uri.isNullOrEmpty()) {
                    return@launch
                }
                // postValue is used because this block runs on Default, not Main.
                openBrowserEvent.postValue(Uri.parse(uri))
            }.onFailure {
                AppLogger.e(it)
            }
        }
    }

    /**
     * 位置情報送信設定を解析イベント用パラメータ「share_setting_remote」として送信
     */
    suspend fun sendLocationAnalyticsEvent() {
        val bundle = Bundle()
        // Only an exact true gives "location:1"; both false and a null flag give "location:0".
        bundle.putString("share_setting_remote", if (locationServiceFlag.value == true) "location:1" else "location:0")
        val eventParams = AnalyticsEventParameter(ScreenType.Screen_07_24, dataRepository)
        val params = eventParams.getCustomEventParameter(bundle)
        EventSender.send("share", params, analyticsEvent7)
    }

    suspend fun sendBrowserAnalyticsEvent(url: String) {
        val eventParams = AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository)
        // The URL is passed into the browser-screen parameters, so each screen_view event carries
        // the page that was opened.
        val params = eventParams.getBrowserScreenParameter(url)
        EventSender.send("screen_view", params, analyticsEvent7)
    }

    fun deleteAuthCodeInfo(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // Runs on Default and no result is posted; callers can only wait on the returned Job.
            dataRepository.deleteAuthCodeInfo()
        }
    }

    internal suspend fun sendAppDebugAnalyticsEvent(type: AnalyticsEventAppDebugType, detail: String?) {
        val bundle = Bundle()
        bundle.putString("app_debug_type", type.code)
        // When detail is null, the key is left out of the bundle instead of being stored with a
        // null value.
        if (detail != null) {
            bundle.putString("app_debug_detail", detail)
        }
        val eventParams = AnalyticsEventParameter(ScreenType.Screen_07_24, dataRepository)
        val params = eventParams.getCustomEventParameter(bundle)
        EventSender.send("app_debug", params, analyticsEvent7)
    }
}
