/*
 * Wires a RallaLorViewModel for Koin. invoke obtains a SavedStateHandle by passing the scope and
 * the call's parameters to ViewModelResolver, looks up the DataRepository in the same scope, and
 * constructs the view model from both.
 */
package app.di;

import app.carinfo2.RallaLorViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition for RallaLorViewModel. The class has no fields, so INSTANCE can be shared.
 */
public final class RallaLorViewModelFactory extends Lambda<RallaLorViewModel> implements Function2<Scope, ParametersHolder, RallaLorViewModel> {
    public static final RallaLorViewModelFactory INSTANCE = new RallaLorViewModelFactory();

    public RallaLorViewModelFactory() {
        // Kotlin's Lambda base needs the function arity, here 2.
        super(2);
    }

    @Override
    public RallaLorViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Done before the repository lookup, so an exception here skips Scope.get entirely. A
        // non-handle result fails the cast.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // A new view model is created on each call; nothing is cached here between invocations.
        return new RallaLorViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
