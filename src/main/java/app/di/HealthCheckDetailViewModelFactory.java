/*
 * Builds a HealthCheckDetailViewModel for Koin. Both incoming arguments are null-checked, the
 * SavedStateHandle is read at parameter index 0, and the DataRepository is then fetched from the
 * scope before both are passed to the constructor.
 */
package app.di;

import app.healthcheck2.HealthCheckDetailViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * Koin definition for HealthCheckDetailViewModel; a fresh instance is built on each call.
 */
public final class HealthCheckDetailViewModelFactory extends Lambda<HealthCheckDetailViewModel> implements Function2<Scope, ParametersHolder, HealthCheckDetailViewModel> {
    public static final HealthCheckDetailViewModelFactory INSTANCE = new HealthCheckDetailViewModelFactory();
    public HealthCheckDetailViewModelFactory() { super(2); }
    @Override
    public final HealthCheckDetailViewModel invoke(Scope scope, ParametersHolder params) {
        // checkNotNullParameter throws a NullPointerException naming the given label when the
        // argument is null, so a null scope fails here rather than later at scope.get.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Index 0 must hold a SavedStateHandle; otherwise elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The null qualifier and null parameter supplier ask Koin for the unqualified
        // DataRepository definition, with no parameters passed to it.
        return new HealthCheckDetailViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
