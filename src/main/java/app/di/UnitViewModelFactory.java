/*
 * Builds a UnitViewModel from a SavedStateHandle that ViewModelResolver takes from the request
 * parameters. Unlike its siblings, it looks up nothing else in the scope.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unit.UnitViewModel;

/**
 * viewModel definition creating a [UnitViewModel] (sample MU921) from the first definition parameter.
 */
public final class UnitViewModelFactory extends Lambda implements Function2 {
    public static final UnitViewModelFactory INSTANCE = new UnitViewModelFactory();

    public UnitViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The scope serves only to resolve the handle. No DataRepository is fetched, so this
        // definition does not depend on a DataRepository definition.
        return new UnitViewModel(firstParameter);
    }
}
