package app.vehicleselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger

class VehicleSelectionForDriverListViewModel(@JvmField val dataRepository: DataRepository, state: SavedStateHandle): BaseViewModel(state) {

    // 車両リスト
    val vehicleList = state.getLiveData<List<VehicleData>>("vehicleList")

    // 車両リスト更新完了通知用
    val updateDone = SingleLiveEvent<Unit>()

    /**
     * Replaces the whole list, then fires updateDone once. If getCarInfoList throws, the previous
     * list stays and no event is sent.
     */
    suspend fun updateVehicleList() {
        AppLogger.debug("updateVehicleList")

        vehicleList.value = dataRepository.getCarInfoHolders().map { carInfo -> VehicleData(dataRepository, carInfo) }
        updateDone.value = Unit
    }

    /**
     * Applies the selected car's brand (its `$initBrand$1` block, InitBrandLambda) on the IO dispatcher.
     */
    fun initBrand() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the vehicle list for the screen: DisplayInitLambda (loading, updateVehicleList, error dialog)
     * runs in the view model's scope on its main dispatcher, as it sets LiveData values.
     */
    fun displayInit() {
        viewModelScope.launch {
            DisplayInitLambda(this@VehicleSelectionForDriverListViewModel)()
        }
    }
}
