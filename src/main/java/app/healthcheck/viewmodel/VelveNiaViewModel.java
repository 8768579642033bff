package app.healthcheck.viewmodel;

import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import ArgChecks.Intrinsics;

import app.base2.BaseViewModel;

import event.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class VelveNiaViewModel extends BaseViewModel {
    public final SingleLiveEvent<String> messageEvent;
    public R4aCb_2<Boolean> velveNia;

    /**
     * Both arguments must be non-null.
     */
    public VelveNiaViewModel(final DataRepository dataRepository, final ZZAjr_2 state) {
        Intrinsics.checkNotNullParameter((Object)dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        super(state);
        // Bound to the saved-state entry "velveNia", so the key must match whatever writes
        // it.
        this.velveNia = state.JJQbJ("velveNia");
        this.messageEvent = new SingleLiveEvent<>();
    }
}
