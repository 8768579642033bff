package samplea;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of sample screen A (MU934). Its fragment and layout read no member of it; like its twin
 * of sample screen B (app.state.RepositoryViewModel) it takes the repository and the saved state and
 * holds nothing.
 */
public final class RepositoryViewModelF extends BaseViewModel {
    public RepositoryViewModelF(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
