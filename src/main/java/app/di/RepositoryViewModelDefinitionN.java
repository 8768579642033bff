/*
 * Koin factory lambda that produces DorvaVanStatusViewModel. Each call creates a new instance from
 * a SavedStateHandle read out of the parameters and a DataRepository resolved from the scope.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.dorvavan.DorvaVanStatusViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionN extends Lambda<DorvaVanStatusViewModel> implements Function2<Scope, ParametersHolder, DorvaVanStatusViewModel> {
    public static final RepositoryViewModelDefinitionN INSTANCE = new RepositoryViewModelDefinitionN();

    public RepositoryViewModelDefinitionN() {
        // Arity 2, matching Function2 with Scope and ParametersHolder inputs.
        super(2);
    }

    @Override
    public DorvaVanStatusViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The string arguments are the names that a null-check failure reports for the scope and
        // the holder.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The constructor takes the repository first and the handle second.
        return new DorvaVanStatusViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
