/*
 * Yields a HealthCheckViewModel each time invoke runs, combining a SavedStateHandle taken from the
 * definition parameters with the DataRepository held by the calling Koin scope. The handle is
 * resolved first, so a failure there stops the call before the repository is touched.
 */
package app.di;

import app.healthcheck.HealthCheckViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [HealthCheckViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class HealthCheckViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final HealthCheckViewModelFactory INSTANCE = new HealthCheckViewModelFactory();
    /**
     * Arity 2 matches the Function2 contract.
     */
    public HealthCheckViewModelFactory() { super(2); }

    /**
     * Returns the new view model typed as Object.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Non-Scope receivers fail this cast.
        Scope scope = (Scope) receiver;
        // A non-null result of another type throws ClassCastException.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The null qualifier selects the default DataRepository definition.
        return new HealthCheckViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}
