/*
 * Koin definition function for AlroZaLoadingViewModel: Koin calls invoke with the active Scope and
 * the caller's ParametersHolder, and the result wraps the resolved DataRepository and the passed
 * SavedStateHandle.
 */
package app.di;

import app.hydrogen2.AlroZaLoadingViewModel;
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
 * Builds a AlroZaLoadingViewModel on each call from one scope binding and one caller
 * parameter.
 */
public final class AlroZaLoadingViewModelFactory extends Lambda<AlroZaLoadingViewModel> implements Function2<Scope, ParametersHolder, AlroZaLoadingViewModel> {
    public static final AlroZaLoadingViewModelFactory INSTANCE = new AlroZaLoadingViewModelFactory();
    /**
     * Lambda's arity argument; 2 matches Function2.
     */
    public AlroZaLoadingViewModelFactory() { super(2); }
    @Override
    public final AlroZaLoadingViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Throws NullPointerException if the parameter holder itself is null; the quoted string is
        // only the label in that message.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; elementAt throws if it is absent.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // Reflection turns the Java class into the KClass that Koin's scope.get keys on; a null
        // qualifier selects the unqualified DataRepository binding.
        return new AlroZaLoadingViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
