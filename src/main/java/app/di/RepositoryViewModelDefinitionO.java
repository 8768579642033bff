/*
 * Koin factory lambda for BraviBexCompletionViewModel. It wires the scope's DataRepository and the
 * SavedStateHandle supplied as the first call parameter into a new object on each invoke.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import brivimex.BraviBexCompletionViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionO extends Lambda<BraviBexCompletionViewModel> implements Function2<Scope, ParametersHolder, BraviBexCompletionViewModel> {
    /**
     * The lambda has no state, so one shared instance serves all calls.
     */
    public static final RepositoryViewModelDefinitionO INSTANCE = new RepositoryViewModelDefinitionO();

    public RepositoryViewModelDefinitionO() {
        super(2);
    }

    @Override
    public BraviBexCompletionViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // This throws ClassCastException if the first parameter is not a SavedStateHandle.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // No qualifier is given, so the unqualified DataRepository binding is used.
        return new BraviBexCompletionViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
