/*
 * Exposes the data repository that InitBrandContinuation reads the selected car from. The
 * constructor hands the saved state to the base class first, then throws if either argument is
 * null.
 */
package app.elmevio;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class ElmeVioViewModel extends BaseViewModel {
    public final DataRepository repository;

    public ElmeVioViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
    }
}
