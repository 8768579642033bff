package app.carinfo

import android.net.Uri
import android.os.Bundle
import api.oneid.RepositoryResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.data.CurrentSelectedCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.data.PushNotificationInfo
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_TscTspData
import helpers.CollectionHelpers

/**
 * View model of the car info top screen (MU00_01_RallaLorViewModel). The screen fragment takes it from the
 * activity (RallaLorFragment.mainViewModel) and its layout binding reads hasSylevo, carName,
 * chargingStationAvailable and isReloading. Its jobs are the pieces in this package whose DebugMetadata names
 * MU00_01_RallaLorViewModel: SetDistributingOpsTask (setDistributing), ReloadTask (reload),
 * SetHasUserProfileSuspend (setHasUserProfile) and RefreshSelectedCarContinuation (refreshCurrentSelectedCar).
 */
class RallaLorViewModel(
    @JvmField val repository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /** The selected car as the repository stores it; setDistributing reads its service and relation. */
    @JvmField
    val currentSelectedCar: LiveData<CurrentSelectedCar> = repository.getCurrentSelectedCarLiveData()

    /** Whether a car is selected (set by refreshCurrentSelectedCar). */
    @JvmField
    val hasSylevo = MutableLiveData<Boolean>()

    /** Brand of the selected car, null when no car is selected. */
    @JvmField
    val internalBrand = MutableLiveData<Brand?>()

    @JvmField
    val carName = MutableLiveData<String>()

    /** Posted after refreshCurrentSelectedCar has set the values above. */
    @JvmField
    val refreshEvent = MutableLiveData<Unit>()

    /** Posted by reload. */
    @JvmField
    val reloadEvent = MutableLiveData<Unit>()

    /** Whether a user profile name is stored (set by setHasUserProfile). */
    @JvmField
    val hasUserProfile = MutableLiveData<Boolean>()

    /** OPS distributing status of the selected car (1 or 3 as stored, else 2), set by setDistributing. */
    @JvmField
    val opsDistributingStatus = MutableLiveData<Int?>()

    /** OPS through the car's connected service (T-CONNECT, G-LINK_LITE or an OEM service). */
    @JvmField
    val opsServiceEnabled = MutableLiveData<Boolean?>()

    /** OPS through the Lexus owners card. */
    @JvmField
    val opsOwnersCardEnabled = MutableLiveData<Boolean?>()

    /** The (event name, parameters) pairs sendAnalyticsEvent sends through EventSender. */
    @JvmField
    val pushRouteEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /** Read by the screen's layout binding. */
    @JvmField
    val chargingStationAvailable: LiveData<Int> = MutableLiveData()

    /** Read by the screen's layout binding (the pull-to-refresh state). */
    @JvmField
    val isReloading: LiveData<Boolean> = MutableLiveData()

    /** The OneID session URL of a page the screen opens in the browser (set by transitionFunctionProposal). */
    @JvmField
    val sessionCreateUrlEvent = SingleLiveEvent<Uri?>()

    /**
     * The function-proposal site (the report panel's "function proposal" item, transitionFunctionProposal): the stored
     * URL config's (CONF015) functionProposalUrl opened with the user's session (FUNC082, AB005), as the other
     * external pages of the screen are. The pair is (session URL, the page's URL); the session URL is null when the
     * page is not stored or the request fails. Reads the database and the network: call it off the main thread.
     */
    suspend fun getFunctionProposalUrl(): Pair<Uri?, String?> {
        val url = repository.urlCache()?.functionProposal?.functionProposalUrl ?: return Pair(null, null)
        val session = repository.getSessionCreateUrl(FunctionCaller.DEFAULT, url)
        return Pair((session as? RepositoryResult.Ok)?.value?.let { Uri.parse(it) }, url)
    }

    /**
     * The screen view of a page opened in the browser: the browser screen view of [url] (sendWebViewAnalyticsEvent).
     */
    suspend fun sendScreenViewAnalyticsEvent(url: String) = sendWebViewAnalyticsEvent(url)

    /** Runs SetDistributingOpsTask on the main dispatcher (as the screen's distributing observer starts it). */
    fun setDistributing() {
        viewModelScope.launch(Dispatchers.Main, block = SetDistributingOpsTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun reload() {
        viewModelScope.launch(block = ReloadTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The piece reads the database and posts its result, so it runs on IO. */
    fun setHasUserProfile() {
        viewModelScope.launch(Dispatchers.IO, block = SetHasUserProfileSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs on IO, as the screen's onResume launches it; the piece reads the database and posts its results. */
    fun refreshCurrentSelectedCar() {
        viewModelScope.launch(Dispatchers.IO, block = RefreshSelectedCarContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A notice push (C04, C06, C07, C96): the notice page of its brand (the stored URL config's notice sheet URL, the
     * push's brandType choosing the brand) for the notice the push's first parameter names, opened with the user's
     * session (FUNC082) as getFunctionProposalUrl opens its page. (session URL or null, the page's URL).
     */
    suspend fun getNoticeBaseUrl(push: Pair<PushNotificationInfo, *>): Pair<Uri?, String?> {
        val data = push.second as? DATA381_TscTspData
        val notice = repository.urlCache()?.notice ?: return Pair(null, null)
        val sheetUrl = when (data?.brandType) {
            DATA381_TscTspData.BrandType.Toyota.value -> notice.toyotaNoticeSheetUrl
            DATA381_TscTspData.BrandType.Lexus.value -> notice.lexusNoticeSheetUrl
            DATA381_TscTspData.BrandType.Subaru.value -> notice.subaruNoticeSheetURL
            else -> notice.noticeSheetUrl
        }
        if (sheetUrl.isNullOrBlank()) return Pair(null, null)
        val noticeId = data?.parameter?.let { runCatching { CollectionHelpers.parseParameters(it) }.getOrNull() }?.firstOrNull()
        val url = if (noticeId == null) sheetUrl else Uri.parse(sheetUrl).buildUpon().appendQueryParameter("id", noticeId).build().toString()
        val session = repository.getSessionCreateUrl(FunctionCaller.DEFAULT, url)
        return Pair((session as? RepositoryResult.Ok)?.value?.let { Uri.parse(it) }, url)
    }

    /** A lock-complete push (I50, C50): the function-proposal site, opened with the user's session (getFunctionProposalUrl). */
    suspend fun getFunctionProposalManualUrl(info: Pair<PushNotificationInfo, *>): Uri? = getFunctionProposalUrl().first

    /** A security push (I60, I61, C60, C61): the stored dealer message page of the push's brand (Lexus or the main brand). */
    fun getDealerMessageUrl(info: Pair<PushNotificationInfo, *>): String? {
        val dealerMessage = repository.urlCache()?.dealerMessage ?: return null
        val url = if ((info.second as? DATA381_TscTspData)?.brandType == DATA381_TscTspData.BrandType.Lexus.value) {
            dealerMessage.lDealerMessageUrl
        } else {
            dealerMessage.tDealerMessageUrl
        }
        return url?.takeIf { it.isNotBlank() }
    }

    /**
     * Opens the dealer message page [url] through the sign-in gate with the user's session (FUNC082), in the form of
     * the notification page's transitionDealerMessage; the session URL goes to sessionCreateUrlEvent, which the screen
     * opens in the browser.
     */
    suspend fun transitionDealerMessage(url: String) {
        val gate = repository.urlCache()?.gate?.mainBrandGateUrl.orEmpty()
        val ssoUrl = Uri.parse(gate).buildUpon().appendQueryParameter("backurl", url).build().toString()
        when (val result = repository.getSessionCreateUrl(FunctionCaller.DEFAULT, ssoUrl)) {
            is RepositoryResult.Ok -> sessionCreateUrlEvent.postValue(Uri.parse(result.value))
            else -> dialogEvent.postValue(jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData(
                "INTERNAL_ERROR", jp.co.melneren.mytoyotaplus.util.MessageId.E50001,
                jp.co.melneren.mytoyotaplus.util.dialog.Dialog.TAG.ERROR_DIALOG))
        }
        loading.postValue(false)
    }

    /** Whether the remote service of the user's car with [relationId] is available (its stored distributing). */
    fun checkRemoteServiceLicenseRank(relationId: String, authorityType: String): Boolean {
        val car = repository.getCarFlagList(relationId) ?: return false
        return repository.isRemoteServiceAvailable(car.serviceName, relationId)
    }

    /** True while no user is signed in (no refresh token is stored): a push is then kept until the sign-in. */
    val isWaitingForLogin: Boolean
        get() = !repository.isLoggedIn()

    /** Keeps a tapped push for later: posted where a tapped push waits (from the activity or from the process). */
    fun savePendingPush(requestCode: Int, category: PushNotificationCategory, isFromActivity: Boolean) {
        val clickLiveData = if (isFromActivity) repository.pushNotificationClickFromActivity else repository.pushNotificationClickFromProcess
        clickLiveData.postValue(Pair(requestCode, category))
    }

    /** The charging station item of a contracted car: the stored charge station search page, opened in the browser. */
    fun onClickChargingStation() {
        val url = repository.getBatteryConfigCache()?.stationSearch?.chargeStationSearchUrl
        if (!url.isNullOrBlank()) sessionCreateUrlEvent.postValue(Uri.parse(url))
    }

    /**
     * The launch of another app from the page (route search, drive recorder): a "launch_app" event with the app and the
     * address opened, in the custom-event form the other screens send.
     */
    fun sendLaunchAppAnalyticsEvent(appName: String, url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val bundle = Bundle()
            bundle.putString("app_name", appName)
            bundle.putString("page_url", url)
            val params = analytics.AnalyticsEventParameter(jp.co.melneren.mytoyotaplus.util.ScreenType.Screen_00_01, repository)
                .getCustomEventParameter(bundle)
            app.main.EventSender.send("launch_app", params, pushRouteEvent)
        }
    }
}
