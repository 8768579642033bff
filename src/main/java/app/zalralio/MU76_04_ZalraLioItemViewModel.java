/*
 * View model for the item screen that holds the push-notification flag in saved state and reports
 * the chosen week through the base class's analyticsEvent.
 */
package app.zalralio;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MU76_04_ZalraLioItemViewModel extends BaseViewModel {
    public ZalraLioItemAdapter stateHandle;
    public final DataRepository dataRepository;
    public final MutableLiveData<Boolean> pushNotifyState;

    public MU76_04_ZalraLioItemViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        // Backed by the SavedStateHandle under key pushNotifyState, so the flag starts false and
        // its value is kept in the saved state across recreation.
        this.pushNotifyState = state.getLiveData("pushNotifyState", Boolean.FALSE);
    }

    /**
     * The week is published on the transition-back event (analyticsEvent) under "MU76_04_selectedWeek". Whoever receives it must
     * match this exact key.
     */
    public final void saveSelectedWeek(String str) {
        this.analyticsEvent.postValue(new Pair<>("MU76_04_selectedWeek", str));
    }
}
