package carinfo.panel;

import androidx.lifecycle.ZZAjr_2;

import bfaE2.JJQbJ_2;

import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class PanelVisibleViewModel extends DeviceModel {

    public PanelVisibleViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(dataRepository, state);
        JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");
        // Sets panelVisible to true in the saved state on every construction, after the non-null
        // checks.
        state.fpufA("panelVisible", true);
    }
}
