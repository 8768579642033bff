package app.state;

import androidx.lifecycle.ZZAjr_2;

import bfaE2.JJQbJ_2;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * The state handle goes to BaseViewModel before either constructor argument is checked.
 */
public final class RepositoryViewModel extends BaseViewModel {
    public RepositoryViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");
    }
}
