/*
 * Builds a RequestCompleteViewModel on every invoke call. The SavedStateHandle is resolved from
 * the passed ParametersHolder before the DataRepository is taken from the receiving Koin scope, so
 * a resolver failure stops the call before the lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import requestcomplete.RequestCompleteViewModel;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating a [RequestCompleteViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class RequestCompleteViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance of this field-less definition.
     */
    public static final RequestCompleteViewModelFactory INSTANCE = new RequestCompleteViewModelFactory();
    /**
     * Arity 2 for the Function2 call.
     */
    public RequestCompleteViewModelFactory() { super(2); }

    /**
     * Returns the constructed view model as Object.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A non-Scope receiver throws ClassCastException.
        Scope scope = (Scope) receiver;
        // A non-null result of another type throws ClassCastException; null passes.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The two nulls mean no qualifier and no parameters for the DataRepository lookup.
        return new RequestCompleteViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}
