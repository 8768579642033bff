/*
 * Supplies JalriTixFooterViewModel to Koin: invoke null-checks its two arguments, reads the
 * SavedStateHandle from the caller's first parameter, resolves DataRepository from the scope and
 * constructs the view model.
 */
package app.di;

import app.footer.month.JalriTixFooterViewModel;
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
 * Koin definition for JalriTixFooterViewModel. It keeps no state, so INSTANCE is reused.
 */
public final class JalriTixFooterViewModelFactory extends Lambda<JalriTixFooterViewModel> implements Function2<Scope, ParametersHolder, JalriTixFooterViewModel> {
    public static final JalriTixFooterViewModelFactory INSTANCE = new JalriTixFooterViewModelFactory();
    /**
     * Arity 2 for the Kotlin Lambda base.
     */
    public JalriTixFooterViewModelFactory() { super(2); }
    /**
     * Koin passes in the scope it is resolving in and whatever parameters the requester supplied.
     */
    @Override
    public final JalriTixFooterViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Null parameters throw NullPointerException; the string is only a label in the message.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Index 0 must hold a SavedStateHandle; with no parameters, elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The repository and the handle go to the constructor in that order; nothing is stored on
        // this factory.
        return new JalriTixFooterViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
