/*
 * Panel model built on DeviceModel that reports whether adding a car is allowed.
 */
package app.ui.registermycar;


import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import app.panel.DeviceModel;
import androidx.lifecycle.SavedStateHandle;

public final class RegisterCarAddPanel extends DeviceModel {
    /**
     * Final and set once to true, so isAddCarEnabled returns true for every instance.
     */
    public final boolean addCarEnabled;

    /**
     * Both arguments must be non-null (Java runs the superclass constructor first).
     */
    public RegisterCarAddPanel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.addCarEnabled = true;
    }

    public final boolean isAddCarEnabled() {
        return this.addCarEnabled;
    }
}
