/*
 * View model that passes its saved state to BaseViewModel and only checks its arguments for null.
 * The repository is not stored, so nothing in the class uses it.
 */
package viewmodel.state;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class DataRepositoryViewModel extends BaseViewModel {

    public DataRepositoryViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // The checks run after super(state), so a null state reaches the base constructor before
        // it is rejected here.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }

}
