package app.action;



import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * velveNiaState is read from state under the key "velveNia", so whatever writes this
 * flag must use the same key.
 */
public final class VelveNiaViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> velveNiaState;

    public VelveNiaViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.velveNiaState = state.getLiveData("velveNia");
    }
}
