package app.carinfo2;

import app.panel.DeviceModel;
import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * Adds nothing to DeviceModel; the T-Connect transition reads dataRepository and screenTransition
 * from it.
 */
public final class RallaLorApplyTConnectViewModel extends DeviceModel {
    public RallaLorApplyTConnectViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
    }
}
