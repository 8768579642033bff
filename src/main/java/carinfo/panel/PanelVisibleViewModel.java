/*
 * A view model that adds a saved-state entry under "panelVisible" on top of DeviceModel.
 */
package carinfo.panel;



import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class PanelVisibleViewModel extends DeviceModel {

    public PanelVisibleViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // Stores true under "panelVisible" only if the key has no value yet, such as after saved
        // state is restored. The returned LiveData is not kept.
        state.getLiveData("panelVisible", true);
    }
}
