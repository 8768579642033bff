package repo;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of sample screen MU907. Its layout's button posts to the inherited navigateEvent and the fragment's back key
 * to the inherited analyticsEvent; it adds nothing to BaseViewModel but the repository and saved-state constructor of the
 * other sample screens' view models.
 */
public final class RepoViewModelM extends BaseViewModel {
    public RepoViewModelM(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
