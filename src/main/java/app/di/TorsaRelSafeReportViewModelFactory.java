/*
 * Produces a TorsaRelSafeReportViewModel from a DataRepository held by the Koin scope and a
 * SavedStateHandle obtained by handing the scope and the call's parameters to ViewModelResolver.
 * INSTANCE is the function object Koin calls.
 */
package app.di;

import app.midaro.TorsaRelSafeReportViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless Koin definition that builds a TorsaRelSafeReportViewModel each time it is
 * invoked.
 */
public final class TorsaRelSafeReportViewModelFactory extends Lambda<TorsaRelSafeReportViewModel> implements Function2<Scope, ParametersHolder, TorsaRelSafeReportViewModel> {
    public static final TorsaRelSafeReportViewModelFactory INSTANCE = new TorsaRelSafeReportViewModelFactory();

    public TorsaRelSafeReportViewModelFactory() {
        // Kotlin's Lambda takes the arity, and 2 matches Function2.
        super(2);
    }

    @Override
    public TorsaRelSafeReportViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The resolver runs before the repository lookup, so its failure stops invoke early. A
        // null result passes the cast and reaches the constructor as null.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is resolved from the same scope that was passed to the resolver, with no
        // qualifier.
        return new TorsaRelSafeReportViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
