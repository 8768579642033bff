/*
 * Creates a ConfirmUsageGuideViewModel whenever Koin calls invoke, wiring in a DataRepository from
 * the scope and a SavedStateHandle obtained by passing the scope and the call's parameters to
 * ViewModelResolver. The class declares no instance fields, so the one INSTANCE can serve every
 * call.
 */
package app.di;

import app.selterel.ConfirmUsageGuideViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfirmUsageGuideViewModelFactory extends Lambda<ConfirmUsageGuideViewModel> implements Function2<Scope, ParametersHolder, ConfirmUsageGuideViewModel> {
    public static final ConfirmUsageGuideViewModelFactory INSTANCE = new ConfirmUsageGuideViewModelFactory();

    public ConfirmUsageGuideViewModelFactory() {
        super(2);
    }

    @Override
    public ConfirmUsageGuideViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The two string arguments go to the resolver next to the scope and parameters. The result
        // is cast, so a value of another type stops creation with ClassCastException.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new ConfirmUsageGuideViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
