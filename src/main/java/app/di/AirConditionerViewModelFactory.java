/*
 * Supplies Koin with an AirConditionerViewModel built from the scope's DataRepository and a
 * SavedStateHandle that the caller passes as the first definition parameter.
 */
package app.di;

import airconditioner.AirConditionerViewModel;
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
 * Builds the AirConditionerViewModel from package airconditioner, not the one in
 * app.seltador.
 */
public final class AirConditionerViewModelFactory extends Lambda<AirConditionerViewModel> implements Function2<Scope, ParametersHolder, AirConditionerViewModel> {
    /**
     * Only this static field exists, so one INSTANCE can back every registration.
     */
    public static final AirConditionerViewModelFactory INSTANCE = new AirConditionerViewModelFactory();
    public AirConditionerViewModelFactory() { super(2); }
    @Override
    public final AirConditionerViewModel invoke(Scope scope, ParametersHolder params) {
        // Kotlin null check: a null scope throws NullPointerException before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; elementAt throws if it is missing.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The constructor gets the repository first and the handle second; scope.get gets a null
        // qualifier and a null parameter supplier, so the unqualified DataRepository binding is
        // used.
        return new AirConditionerViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
