package repo;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of sample screen MU903 (its two-button layout, ButtonsBinding). Neither the fragment nor the layout reads a
 * member of it; like the other sample screens' view models it takes the repository and the saved state and holds nothing.
 */
public final class RepoViewModelH extends BaseViewModel {
    public RepoViewModelH(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
