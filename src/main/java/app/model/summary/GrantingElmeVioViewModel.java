/*
 * View model that keeps the data repository and a loading flag that starts out true. It passes the
 * saved state on to BaseViewModel.
 */
package app.model.summary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GrantingElmeVioViewModel extends BaseViewModel {
    public final DataRepository repository;
    public MutableLiveData<Boolean> loadingState;

    public GrantingElmeVioViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // A null argument throws here, after the superclass has already received the state.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        // Starts as true, so observers see a loading state before any data arrives.
        this.loadingState = new MutableLiveData<>(true);
    }
}
