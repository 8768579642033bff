/*
 * View model for a screen with one Boolean saved-state value, velveNia, and a String event stream
 * for messages.
 */
package app.healthcheck.viewmodel;


import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class VelveNiaViewModel extends BaseViewModel {
    /**
     * Created fresh rather than taken from the SavedStateHandle, so it is not restored after
     * recreation.
     */
    public final SingleLiveEvent<String> messageEvent;
    public MutableLiveData<Boolean> velveNia;

    public VelveNiaViewModel(final DataRepository dataRepository, final SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter((Object)dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        // Bound to the saved-state entry "velveNia", so the key must match whatever writes
        // it.
        this.velveNia = state.getLiveData("velveNia");
        this.messageEvent = new SingleLiveEvent<>();
    }
}
