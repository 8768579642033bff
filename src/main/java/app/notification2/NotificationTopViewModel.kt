package app.notification2

import androidx.lifecycle.LiveData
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
}
