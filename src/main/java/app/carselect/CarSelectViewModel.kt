package app.carselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
}
