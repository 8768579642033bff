/*
 * Koin factory lambda that returns a new DailyListViewModel on each call. It is built from the
 * DataRepository bound in the scope and the SavedStateHandle at position 0 of the parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.jalritix.daily.DailyListViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionG extends Lambda<DailyListViewModel> implements Function2<Scope, ParametersHolder, DailyListViewModel> {
    public static final RepositoryViewModelDefinitionG INSTANCE = new RepositoryViewModelDefinitionG();

    public RepositoryViewModelDefinitionG() {
        // 2 is the arity of Function2: the scope plus the parameters holder.
        super(2);
    }

    @Override
    public DailyListViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // A null qualifier and null parameters select the default DataRepository binding, and the
        // caller's parameters are not passed on to it.
        return new DailyListViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
