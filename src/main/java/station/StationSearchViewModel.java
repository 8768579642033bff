/*
 * Holds the state of a station search screen. Station data is a live query on the repository
 * database. Two panel-visibility flags live in SavedStateHandle, so they survive process
 * recreation. The charge and hydrogen search URIs are read once from the same saved state.
 */
package station;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.SavedStateHandle;

import app.cache3.BatteryConfigCache;

import app.panel.DeviceModel;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class StationSearchViewModel extends DeviceModel {
    public MutableLiveData<Boolean> chargePanelVisible;
    public Uri chargeStationSearchUrl;
    public MutableLiveData<Boolean> hydrogenPanelVisible;
    public Uri hydrogenStationSearchUrl;
    public LiveData<List<BatteryConfigCache>> stations;

    public StationSearchViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        // Gives a LiveData backed by the database, so observers see the list update whenever the
        // stored rows change.
        this.stations = dataRepository.database.getObservableItemDao().getLive();
        Boolean bool = Boolean.FALSE;
        // If the key is absent, getLiveData stores false as its initial value. Later writes to
        // these LiveData objects are saved back into the handle.
        this.chargePanelVisible = state.getLiveData("chargeStationPanelVisible", bool);
        this.hydrogenPanelVisible = state.getLiveData("hydrogenStationPanelVisible", bool);
        // Each URI is null when its key is absent. These are plain fields, so assigning them later
        // does not update the saved state.
        this.chargeStationSearchUrl = (Uri) state.get("chargeStationSearchUrl");
        this.hydrogenStationSearchUrl = (Uri) state.get("hydrogenStationSearchUrl");
    }

    public final MutableLiveData<Boolean> getHydrogenStationPanelVisible() {
        return this.hydrogenPanelVisible;
    }

    public final MutableLiveData<Boolean> getChargeStationPanelVisible() {
        return this.chargePanelVisible;
    }
}
