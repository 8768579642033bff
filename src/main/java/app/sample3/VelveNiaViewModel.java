package app.sample3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Intrinsics;

public final class VelveNiaViewModel extends BaseViewModel {
    public final DataRepository repository;
    public MutableLiveData<Boolean> velveNia;

    public VelveNiaViewModel(
            DataRepository repository,
            SavedStateHandle state
    ) {
        super(state);
        Intrinsics.checkNotNullParameter(repository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = repository;
        // Backed by the SavedStateHandle key "velveNia", so its value survives process
        // recreation along with the saved state.
        this.velveNia = state.getLiveData("velveNia");
    }
}
