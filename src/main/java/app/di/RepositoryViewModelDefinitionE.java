/*
 * Koin factory lambda that builds StartJalriTixViewModel from the scope's DataRepository and the
 * SavedStateHandle supplied as the first call parameter, creating a new object on every invoke.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.jalritix.StartJalriTixViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionE extends Lambda<StartJalriTixViewModel> implements Function2<Scope, ParametersHolder, StartJalriTixViewModel> {
    public static final RepositoryViewModelDefinitionE INSTANCE = new RepositoryViewModelDefinitionE();

    public RepositoryViewModelDefinitionE() {
        // Arity 2 tells the Kotlin runtime that this lambda takes the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    public StartJalriTixViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The cast fails with ClassCastException when parameter 0 is not a SavedStateHandle.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is passed first and the handle second.
        return new StartJalriTixViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
