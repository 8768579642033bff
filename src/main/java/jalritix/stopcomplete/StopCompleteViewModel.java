package jalritix.stopcomplete;

import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import bfaE2.JJQbJ_2;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * ViewModel of the MU08_04 stop my car log complete screen.
 */
public final class StopCompleteViewModel extends BaseViewModel {
    public StopCompleteViewModel(
            DataRepository dataRepository,
            ZZAjr_2 state) {
        super(state);

        // The null checks run after super(state) has already received state.
        JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        JJQbJ_2.Ki83Q(state, "state");

        repository = dataRepository;
    }

    /**
     * Read by the initBrand coroutine body to find the currently selected car.
     */
    public final DataRepository repository;
}
