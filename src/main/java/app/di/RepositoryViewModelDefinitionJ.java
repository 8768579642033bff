/*
 * Koin factory lambda that makes a new StatelessViewModel per call. It supplies the DataRepository
 * resolved from the scope and the SavedStateHandle passed as the first call parameter.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import viewmodel.StatelessViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionJ extends Lambda<StatelessViewModel> implements Function2<Scope, ParametersHolder, StatelessViewModel> {
    public static final RepositoryViewModelDefinitionJ INSTANCE = new RepositoryViewModelDefinitionJ();

    public RepositoryViewModelDefinitionJ() {
        // Two arguments, as in Function2.
        super(2);
    }

    @Override
    public StatelessViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // ViewModelResolver checks the scope and holder for null, reporting the given names, and
        // returns element 0 untyped; the cast narrows it to SavedStateHandle.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new StatelessViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
