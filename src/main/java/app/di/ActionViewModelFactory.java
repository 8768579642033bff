/*
 * Builds a fresh ActionViewModel on every invoke call. The SavedStateHandle is resolved first from
 * the passed ParametersHolder, then the DataRepository is fetched from the same Koin scope, and
 * both go to the constructor.
 */
package app.di;

import app.action2.ActionViewModel;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * viewModel definition creating an [ActionViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class ActionViewModelFactory extends Lambda implements Function2 {
    /**
     * The class keeps no fields, so this one shared instance can serve every call.
     */
    public static final ActionViewModelFactory INSTANCE = new ActionViewModelFactory();
    /**
     * Arity 2 matches the two arguments invoke takes: the scope receiver and the parameters.
     */
    public ActionViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A null result passes this cast; a non-null result of another type throws
        // ClassCastException.
        SavedStateHandle firstParameter = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Koin's get fails when the scope has no DataRepository definition; the two nulls ask for
        // the unqualified definition with no parameters.
        return new ActionViewModel(
            (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
            firstParameter
        );
    }
}
