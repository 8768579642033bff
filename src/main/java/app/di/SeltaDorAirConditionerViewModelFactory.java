package app.di;

import app.seltador.AirConditionerViewModel;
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
 * Builds the AirConditionerViewModel from app.seltador, which shares its simple name with the
 * one in package airconditioner. The import decides which class is built.
 */
public final class SeltaDorAirConditionerViewModelFactory extends Lambda<AirConditionerViewModel> implements Function2<Scope, ParametersHolder, AirConditionerViewModel> {
    public static final SeltaDorAirConditionerViewModelFactory INSTANCE = new SeltaDorAirConditionerViewModelFactory();
    public SeltaDorAirConditionerViewModelFactory() { super(2); }
    @Override
    public final AirConditionerViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Requires a SavedStateHandle at index 0; elementAt throws otherwise.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The repository lookup is unqualified.
        return new AirConditionerViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
