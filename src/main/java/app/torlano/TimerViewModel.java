package app.torlano;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import ArgChecks.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class TimerViewModel extends BaseViewModel {
    public R4aCb_2<Integer> timer;

    /**
     * Both arguments are null-checked only after super(state) has run; dataRepository is checked
     * but never stored.
     */
    public TimerViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        timer = state.JJQbJ("timer");
    }
}
