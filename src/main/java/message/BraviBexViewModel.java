package message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.R4aCb_2;
import androidx.lifecycle.ZZAjr_2;

import app.base2.BaseViewModel;

import app.cache3.MaintenanceCache;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the remote air conditioner message; body, title and fromTo come from the saved
 * state and uiState comes from the cache.
 */
public final class BraviBexViewModel extends BaseViewModel {
    public final R4aCb_2<String> body;
    public final R4aCb_2<String> fromTo;
    public final R4aCb_2<String> title;
    public final LiveData<MaintenanceCache> uiState;

    public BraviBexViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        super(state);
        // A null repository or state throws here, at construction, before any field is read from
        // them.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.uiState = dataRepository.database.cacheDao().getLiveData();
        // Each field is keyed by its own name in state, and an empty string is passed as its
        // fallback.
        this.body = state.yHYNh("body", true, "");
        this.title = state.yHYNh("title", true, "");
        this.fromTo = state.yHYNh("fromTo", true, "");
    }
}
