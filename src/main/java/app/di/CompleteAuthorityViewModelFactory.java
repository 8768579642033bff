/*
 * Builds a CompleteAuthorityViewModel without going through ViewModelResolver. It null-checks both
 * arguments itself, reads the handle straight from the parameters, and then fetches the
 * DataRepository from the scope.
 */
package app.di;

import app.authority.complete.CompleteAuthorityViewModel;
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
 * Stateless Koin definition for CompleteAuthorityViewModel; a new view model is created on
 * every call.
 */
public final class CompleteAuthorityViewModelFactory extends Lambda<CompleteAuthorityViewModel> implements Function2<Scope, ParametersHolder, CompleteAuthorityViewModel> {
    /**
     * One shared instance is enough because the class holds no fields.
     */
    public static final CompleteAuthorityViewModelFactory INSTANCE = new CompleteAuthorityViewModelFactory();
    /**
     * Arity 2 matches the Scope and ParametersHolder inputs.
     */
    public CompleteAuthorityViewModelFactory() { super(2); }
    @Override
    public final CompleteAuthorityViewModel invoke(Scope scope, ParametersHolder params) {
        // Kotlin's null check throws for a null scope or null parameters, quoting the given name
        // in the message, before anything is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Reads the SavedStateHandle passed at index 0; with no parameters given, elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The casts on the nulls pick the get overload that takes a qualifier and a parameter
        // function. Null for both means the default, unqualified DataRepository.
        return new CompleteAuthorityViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
