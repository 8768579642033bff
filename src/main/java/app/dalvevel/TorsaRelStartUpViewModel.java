package app.dalvevel;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * Holds the repository read by the brand and help coroutines. Both constructor arguments must be
 * non-null.
 */
public final class TorsaRelStartUpViewModel extends BaseViewModel {
    public final DataRepository dataRepository;

    public TorsaRelStartUpViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
    }
}
