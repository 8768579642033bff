/*
 * Same as the T-Connect view model: it adds nothing to DeviceModel and only passes both
 * constructor arguments through.
 */
package app.carinfo2;

import app.panel.DeviceModel;
import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class RallaLorViewModel extends DeviceModel {
    public RallaLorViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
    }
}
