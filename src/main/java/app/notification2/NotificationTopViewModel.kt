package app.notification2

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.oneid.RepositoryResult
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.CoroutineScope
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.data.CurrentSelectedCar
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand

/**
 * View model of the notification page of the top screen (MU00_07_NotificationTopViewModel), the second page of the
 * top pager beside the car info page MU00_01 (app.carinfo.RallaLorViewModel, whose form this follows). The class
 * existed nowhere although its pieces did: the blocks in this package whose DebugMetadata names it
 * (DorraTorTransition = transitionDorraTor, RefreshPanelCoroutine = refreshPanel, PushNotifyLoadCoroutine,
 * OpenHelpCoroutine, RequestSessionUrlContinuation), the page's observers and its binding (ServiceItemBindingBase /
 * DealerDetailBinding). Only the members whose type and use those pieces show are here.
 */
class NotificationTopViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {

    /** The selected car as the repository stores it; the selected-car observer reads it (as MU00_01's currentSelectedCar). */
    @JvmField
    val stateLiveData: LiveData<CurrentSelectedCar> = dataRepository.getCurrentSelectedCarLiveData()

    /** Brand of the selected car, null when no car is selected (posted by the selected-car observer). */
    @JvmField
    val internalBrand = MutableLiveData<Brand?>()

    /**
     * Whether the remote maintenance row shows (the binding's brake row, which starts transitionDorraTor): refreshPanel
     * posts whether the repository lists any remote maintenance entry; null when no car is selected.
     */
    @JvmField
    val remomenStatus = MutableLiveData<Boolean?>()

    /** Whether the remote maintenance row has unread mail (refreshBadge: the selected car's stored mail count); null with no car. */
    @JvmField
    val remomenBattery = MutableLiveData<Boolean?>()

    /** Whether the dealer message row shows: the stored URL config names a dealer message page for the car's brand. */
    @JvmField
    val messageStatus = MutableLiveData<Boolean>()

    /** The dealer message row's "new" mark: shown until the page was opened once after the badge's refresh. */
    @JvmField
    val statusMediator = MutableLiveData<Boolean>()

    /** The remote maintenance row's "new" mark ([remomenBattery] as the row shows it). */
    @JvmField
    val combinedStatus = MutableLiveData<Boolean>()

    /** The dealer message row's click (the binding sends it; the page's observer opens the page). */
    @JvmField
    val transitionEvent = SingleLiveEvent<Unit>()

    /** The session URL made for a page to open in the external browser, with the sign-in URL it was made for. */
    @JvmField
    val urlPairEvent = SingleLiveEvent<Pair<Any?, Uri>>()

    /** Set when the dealer message page was opened (its unread mark is then cleared at the next refresh). */
    @JvmField
    val reservePalUnreadCountRequest = MutableLiveData(false)

    /** The session was refused as invalid: back to the sign-in screen. */
    @JvmField
    val navigationEvent = SingleLiveEvent<Unit>()

    /** Custom Tabs to open (forwarded to the activity). */
    @JvmField
    val customTabsEvent = SingleLiveEvent<Uri>()

    /** Analytics events to send (forwarded to the activity). */
    @JvmField
    val analyticsLiveEvent = SingleLiveEvent<Pair<String, java.io.Serializable>>()

    /** The scope the page's click jobs run in. */
    val scope: CoroutineScope
        get() = viewModelScope

    /**
     * The rows' marks: the remote maintenance row's from the selected car's stored mail count (DATA119), the dealer
     * message row's shown while the stored config names its page and it was not opened since.
     */
    fun refreshBadge() {
        val car = dataRepository.getCurrentSelectedCar()
        if (car == null) {
            remomenBattery.postValue(null)
            combinedStatus.postValue(false)
            messageStatus.postValue(false)
            statusMediator.postValue(false)
            return
        }
        val mailCount = dataRepository.getMailCount(car.serviceName, car.relationId)?.toIntOrNull() ?: 0
        AppLogger.logger.debug("refresh badge : mail count $mailCount")
        remomenBattery.postValue(mailCount > 0)
        combinedStatus.postValue(mailCount > 0)
        val dealerMessage = dataRepository.urlCache()?.dealerMessage
        val hasDealerMessage = when (car.getBrand()) {
            Brand.Lexus -> !dealerMessage?.lDealerMessageUrl.isNullOrEmpty()
            else -> !dealerMessage?.tDealerMessageUrl.isNullOrEmpty()
        }
        messageStatus.postValue(hasDealerMessage)
        statusMediator.postValue(hasDealerMessage && reservePalUnreadCountRequest.value != true)
    }

    /**
     * The notices page (clickNoticesButton): a session URL for the sign-in page [clickListUrl] that leads back to the
     * notice list [clickListId], opened in the external browser; a refused session shows E10001.
     */
    suspend fun requestSessionUrl(clickListId: String, clickListUrl: String) {
        val redirectUri = clickListUrl.toUri().buildUpon().appendQueryParameter("backurl", clickListId).build()
        AppLogger.logger.debug("request session url : $redirectUri")
        loading.value = true
        val result = dataRepository.getSessionCreateUrl(url = redirectUri.toString())
        loading.value = false
        when (result) {
            is RepositoryResult.Ok<*> -> urlPairEvent.value = result.value.toString() to redirectUri
            else -> dialogEvent.value = Dialog.DialogData("NOTIFICATION", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
        }
    }
}
