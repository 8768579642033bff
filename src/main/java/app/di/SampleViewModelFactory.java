/*
 * Builds a SampleViewModel for Koin from a SavedStateHandle, obtained through ViewModelResolver,
 * and a DataRepository from the scope. Each invoke returns a new instance.
 */
package app.di;

import app.sample.SampleViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SampleViewModelFactory extends Lambda<SampleViewModel> implements Function2<Scope, ParametersHolder, SampleViewModel> {
    public static final SampleViewModelFactory INSTANCE = new SampleViewModelFactory();

    public SampleViewModelFactory() {
        // Lambda's arity is set to 2 to match the Function2 contract.
        super(2);
    }

    @Override
    public SampleViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Resolved before the repository; any exception from the resolver or the cast leaves
        // invoke without building a view model.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new SampleViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
