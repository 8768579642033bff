/*
 * Builds a CyreBexViewModel when Koin invokes this function. It casts the Object arguments,
 * resolves the SavedStateHandle through ViewModelResolver, and fetches the DataRepository from the
 * scope.
 */
package app.di;

import app.zenrora.CyreBexViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [app.zenrora.CyreBexViewModel] from the scope's [DataRepository]
 * and the first definition parameter (MU71_03_CyreBexStateDetailFragment resolves it `by viewModel()`).
 */
public final class CyreBexViewModelFactory extends Lambda implements Function2 {
    /**
     * No fields, so one shared instance is reused for every call.
     */
    public static final CyreBexViewModelFactory INSTANCE = new CyreBexViewModelFactory();
    /**
     * Arity 2 matches the two Function2 inputs.
     */
    public CyreBexViewModelFactory() { super(2); }

    /**
     * The raw Function2 hands over Objects, so casts follow.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A non-Scope receiver fails with a ClassCastException.
        Scope scope = (Scope) receiver;
        // A result that is not a SavedStateHandle throws before the repository lookup.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Null qualifier and null parameter function select the default DataRepository, which is
        // passed first.
        return new CyreBexViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}
