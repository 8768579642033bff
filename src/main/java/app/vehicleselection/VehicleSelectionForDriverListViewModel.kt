package app.vehicleselection

import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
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
}
