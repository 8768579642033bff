package app.ui.registermycar;


import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import app.panel.DeviceModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * Panel view model for adding a car. Adding is always enabled.
 */
public final class RegisterCarAddPanel extends DeviceModel {
    public final boolean addCarEnabled;

    /**
     * Both arguments must be non-null, and the checks run before the superclass constructor.
     */
    public RegisterCarAddPanel(DataRepository dataRepository, SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        super(dataRepository, state);
        // Fixed to true. No code path here turns it off.
        this.addCarEnabled = true;
    }

    public final boolean isAddCarEnabled() {
        return this.addCarEnabled;
    }
}
