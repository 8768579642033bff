/*
 * Builds a SettingHealthCheckViewModel per invoke call by combining a SavedStateHandle from the
 * definition parameters with the Koin scope's DataRepository. The handle is resolved first, so a
 * failure there ends the call before the repository lookup.
 */
package app.di;

import app.healthcheck.ui.SettingHealthCheckViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [SettingHealthCheckViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class SettingHealthCheckViewModelFactory extends Lambda implements Function2 {
    /**
     * One instance serves every call, as no state is kept.
     */
    public static final SettingHealthCheckViewModelFactory INSTANCE = new SettingHealthCheckViewModelFactory();
    /**
     * Arity 2 matches the Function2 contract.
     */
    public SettingHealthCheckViewModelFactory() { super(2); }

    /**
     * Constructs and returns a new view model each time.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Throws ClassCastException when the receiver is not a Scope.
        Scope scope = (Scope) receiver;
        // Null is forwarded unchanged; a non-null value of another type fails the cast.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Koin's get fails here if no DataRepository definition exists in reach of the scope.
        return new SettingHealthCheckViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}
