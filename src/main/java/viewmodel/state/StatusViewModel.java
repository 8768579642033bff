package viewmodel.state;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.SavedStateHandle;

import ArgChecks.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;

public final class StatusViewModel extends BaseViewModel
{

    /**
     * Non-final, so the LiveData instance itself can be replaced. messageLiveData is fixed for the
     * view model's life.
     */
    public R4aCb_2<Boolean> flagLiveData = new R4aCb_2<>();
    public final SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();

    /**
     * dataRepository is null-checked but not stored.
     */
    public StatusViewModel(DataRepository dataRepository, SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        super(state);
    }

}
