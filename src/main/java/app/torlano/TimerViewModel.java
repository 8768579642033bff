package app.torlano;


import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class TimerViewModel extends BaseViewModel {
    public MutableLiveData<Integer> timer;
    /** Set once MU933's counter loop runs in this view model's scope, so a recreated screen starts no second loop. */
    public boolean counterLoopStarted;

    /**
     * Both arguments are null-checked only after super(state) has run; dataRepository is checked
     * but never stored.
     */
    public TimerViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        timer = state.getLiveData("timer");
    }
}
