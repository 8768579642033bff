package app.viewmodel;

import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class DataRepositoryViewModel
    extends BaseViewModel
{

    public DataRepositoryViewModel(DataRepository dataRepository, ZZAjr_2 state)
    {
        // Both arguments are checked by name, but only state is passed to the base class.
        bfaE2.JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        bfaE2.JJQbJ_2.Ki83Q(state, "state");
        super(state);
    }
}
