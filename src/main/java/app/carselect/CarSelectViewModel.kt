package app.carselect

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import jp.co.melneren.mytoyotaplus.util.MessageId
import livedata.Event
import logging.AppLogger

/**
 * View model of the car select screen MU13_11 (`MU13_11_DisplayCarSelectViewModel`), with the members its pieces,
 * its bindings and its screen's observers show: the owned and rented car lists ([RentalOwnedListBinding][app.ui.binding.RentalOwnedListBinding]),
 * their row adapters (set by the screen) and the brand set-up ([InitBrandContinuation]).
 */
class CarSelectViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    /** Rows of the cars the user owns; the screen's observer hands them to [ownedAdapter]. */
    @JvmField
    val ownedDisplayList = MutableLiveData<List<MU13_11_DisplayCarSelectData>>()

    /** Rows of the cars the user uses as a share user; the screen's observer hands them to [rentedAdapter]. */
    @JvmField
    val rentedDisplayList = MutableLiveData<List<MU13_11_DisplayCarSelectData>>()

    lateinit var ownedAdapter: CarSelectAdapter
    lateinit var rentedAdapter: CarSelectAdapter

    /** Sets the shared brand from the selected car: launches the body of initBrand ([InitBrandContinuation]) on IO. */
    fun initializeBrand() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Every car a load found (owned first, then rented), once per load. */
    val displayListModelLiveList = MutableLiveData<Event<List<MU13_11_DisplayCarSelectData>>>()

    /** A web page to open (URL); the screen observes it, no step of this screen posts one. */
    val openWebViewPageEvent = MutableLiveData<Event<String>>()

    /** The screen's other events. */
    val events = CarSelectEvents()

    /** The index of the group (car list) shown open. */
    @JvmField
    val expandedGroup = MutableLiveData<Int>()

    /** Opens the group (car list) at [index]. */
    fun expandGroup(index: Int) {
        expandedGroup.value = index
    }

    /**
     * Loads the screen: the user's cars (stored car list) as rows with their name, number plate and image, whether
     * the car may use the dealer's remote maintenance mail (its e-Care distributing result is Available) and its stored
     * unread count; the owner's cars go to [ownedDisplayList], a share user's to [rentedDisplayList], each in the
     * rows' sort order.
     */
    fun getInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                AppLogger.log("getInfo MU13_11 start.")
                loading.postValue(true)
                val rows = dataRepository.getCarInfoList().map { it.carInfo }.map { car ->
                    val serviceName = car.groupName
                    val relationId = car.hashedRelationId
                    val unread = dataRepository.carDatabase.configDao2().getValue(serviceName, relationId)?.toIntOrNull() ?: 0
                    MU13_11_DisplayCarSelectData(
                        serviceName = serviceName,
                        relationId = relationId,
                        authorityType = car.authorityType,
                        carName = dataRepository.getCarName(serviceName, relationId),
                        carNumber = dataRepository.getCarNumber(serviceName, relationId),
                        vehicleImage = dataRepository.getImageUrl(serviceName, relationId),
                        enableFlag = dataRepository.getDistributing(serviceName, relationId,
                            DATA311_Distributing.DistributingKind.ECare)?.getResult() == DATA311_Distributing.DistributingResult.Available,
                        batchEnableFlag = unread > 0,
                        unreadCount = unread,
                    )
                }.sortedBy { it.getSortKey() }
                val (owned, rented) = rows.partition { it.authorityType == CarInfo.AuthorityType.Owner.value }
                ownedDisplayList.postValue(owned)
                rentedDisplayList.postValue(rented)
                displayListModelLiveList.postValue(Event(owned + rented))
                events.notificationEvent.postValue(Event(owned + rented))
            } catch (e: Throwable) {
                AppLogger.error("getInfo MU13_11 $e.")
                dialogEvent.postValue(Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
            } finally {
                loading.postValue(false)
                AppLogger.log("getInfo MU13_11 end.")
            }
        }
    }

    /** Opens the remote maintenance help page, or the error dialog when no help page is stored. */
    fun openHelp() {
        viewModelScope.launch(Dispatchers.IO) {
            val help = dataRepository.getHelpUrl(HelpURLType.RemomentenHelp)
            if (help.check) {
                navigateEvent.postValue(Mu1311ToModuleNavAction(help.url, arrayOf(), help.title))
            } else {
                dialogEvent.postValue(Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
            }
        }
    }
}
