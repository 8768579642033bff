package app.action2;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import bfaE2.JJQbJ_2;

import app.base2.BaseViewModel;
import app.event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * The repository is checked for null but never stored in a field.
 */
public final class ActionViewModel extends BaseViewModel {
    public R4aCb_2<Boolean> velveNia;
    public final SingleLiveEvent<String> pendingValue;

    public ActionViewModel(DataRepository repository, ZZAjr_2 state) {
        super(state);
        JJQbJ_2.Ki83Q(repository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");
        // Read from saved state under "velveNia"; the field is not final and can be replaced.
        this.velveNia = state.JJQbJ("velveNia");
        this.pendingValue = new SingleLiveEvent();
    }
}
