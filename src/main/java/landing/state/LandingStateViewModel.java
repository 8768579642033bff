package landing.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class LandingStateViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> velveNia;

    public LandingStateViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");

        // Backed by saved state under the key "velveNia", so the flag outlives recreation;
        // renaming the key loses values already stored.
        this.velveNia = state.getLiveData("velveNia");
    }
}
