/*
 * Produces a LandaRixViewModel for Koin. It null-checks the scope and the parameter holder, takes
 * the SavedStateHandle from parameter index 0, and combines it with the DataRepository resolved
 * from the scope.
 */
package app.di;

import app.landarix.LandaRixViewModel;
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
 * Koin definition for LandaRixViewModel. It is stateless, so one INSTANCE serves every call.
 */
public final class LandaRixViewModelFactory extends Lambda<LandaRixViewModel> implements Function2<Scope, ParametersHolder, LandaRixViewModel> {
    public static final LandaRixViewModelFactory INSTANCE = new LandaRixViewModelFactory();
    public LandaRixViewModelFactory() { super(2); }
    @Override
    public final LandaRixViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The labels passed here become the parameter names in the NullPointerException message
        // when a check fails.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Expects a SavedStateHandle at index 0; elementAt throws when none was passed.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Koin's get
        // takes. No qualifier and no parameters are passed.
        return new LandaRixViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
