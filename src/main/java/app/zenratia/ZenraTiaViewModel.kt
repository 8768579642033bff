package app.zenratia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of the driving monitor screen (MU71_01). Written from its pieces: the bindings read [displayData]
 * (DetailCard/DetailGrid/DetailText/EvInfo/ThreeBlock/ZenraTia*), ZenraTiaInitBrandContinuation (this model's
 * initBrand lambda) and ZenraTiaInitCoroutine read [repository].
 */
class ZenraTiaViewModel(@JvmField val repository: DataRepository, state: SavedStateHandle) : BaseViewModel(state) {

    /**
     * What the screen shows. Starts as an empty [ZenraTiaData]: the screen's API-error dialog compares the value with
     * a new ZenraTiaData() to tell whether anything has been loaded yet.
     */
    @JvmField val displayData: MutableLiveData<ZenraTiaData> = MutableLiveData(ZenraTiaData())

    /**
     * Sets the shared brand from the selected car: launches ZenraTiaInitBrandContinuation (this model's initBrand
     * lambda) on the IO dispatcher in the view model scope (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(Dispatchers.IO, block = ZenraTiaInitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)
}
