package app.zalralio;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class MU76_04_ZalraLioItemViewModel extends BaseViewModel {
    public ZalraLioItemAdapter stateHandle;
    public final DataRepository dataRepository;
    public final R4aCb_2<Boolean> pushNotifyState;

    public MU76_04_ZalraLioItemViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        bfaE2.JJQbJ_2.Ki83Q(dataRepository, "dataRepository");
        bfaE2.JJQbJ_2.Ki83Q(state, "state");
        this.dataRepository = dataRepository;
        // Read from state under the key "pushNotifyState", with Boolean.FALSE as the initial
        // value.
        this.pushNotifyState = state.yHYNh("pushNotifyState", true, Boolean.FALSE);
    }

    /**
     * The week is published on stateEvent under "MU76_04_selectedWeek". Whoever receives it must
     * match this exact key.
     */
    public final void saveSelectedWeek(String str) {
        this.stateEvent.QQJcD(new app.cast.JVmFz_2<>("MU76_04_selectedWeek", str));
    }
}
