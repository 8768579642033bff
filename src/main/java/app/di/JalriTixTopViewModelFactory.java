/*
 * Creates a JalriTixTopViewModel for Koin from the SavedStateHandle at parameter index 0 and the
 * scope's DataRepository. Before that, it checks that neither the scope nor the parameter holder
 * is null.
 */
package app.di;

import app.jalritix.top.JalriTixTopViewModel;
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
 * Koin definition for JalriTixTopViewModel. It keeps no state, so INSTANCE is reused.
 */
public final class JalriTixTopViewModelFactory extends Lambda<JalriTixTopViewModel> implements Function2<Scope, ParametersHolder, JalriTixTopViewModel> {
    public static final JalriTixTopViewModelFactory INSTANCE = new JalriTixTopViewModelFactory();
    /**
     * Arity 2 matches the two arguments of Function2 that Koin passes to invoke.
     */
    public JalriTixTopViewModelFactory() { super(2); }
    @Override
    public final JalriTixTopViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Index 0 must hold a SavedStateHandle; with no parameters, elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The handle is read before the repository, so a missing parameter stops the call before
        // any DataRepository lookup. The null qualifier selects the unqualified definition.
        return new JalriTixTopViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
