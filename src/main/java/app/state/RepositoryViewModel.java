/*
 * View model whose constructor hands the SavedStateHandle to BaseViewModel and throws if either
 * the data repository or the state is null; it adds no other behavior.
 */
package app.state;



import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryViewModel extends BaseViewModel {
    public RepositoryViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // These checks run after super(state), so BaseViewModel receives the state before it is
        // checked for null.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
