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
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent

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
     * The screen view of a page opened in the browser: the browser screen view of [url] (sendWebViewAnalyticsEvent),
     * sent on the main thread, where EventSender sets its event (the caller runs on IO).
     */
    suspend fun sendScreenViewAnalyticsEvent(url: String) = withContext(Dispatchers.Main) { sendWebViewAnalyticsEvent(url) }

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
}
