package app.action;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import bfaE2.JJQbJ_2;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * velveNiaState is read from state under the key "velveNia", so whatever writes this
 * flag must use the same key.
 */
public final class VelveNiaViewModel extends BaseViewModel {

    public R4aCb_2<Boolean> velveNiaState;

    public VelveNiaViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");
        this.velveNiaState = state.JJQbJ("velveNia");
    }
}
