/*
 * Turns a Koin scope and the caller's parameters into an EBrileViaViewModel that holds
 * DataRepository and the passed SavedStateHandle.
 */
package app.di;

import app.brilevia.EBrileViaViewModel;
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
 * Stateless factory for EBrileViaViewModel; one INSTANCE serves all calls.
 */
public final class EBrileViaViewModelFactory extends Lambda<EBrileViaViewModel> implements Function2<Scope, ParametersHolder, EBrileViaViewModel> {
    public static final EBrileViaViewModelFactory INSTANCE = new EBrileViaViewModelFactory();
    /**
     * Kotlin's Lambda needs the arity, which is 2 here.
     */
    public EBrileViaViewModelFactory() { super(2); }
    /**
     * Koin calls this for each request; the call either returns a new EBrileViaViewModel or
     * throws.
     */
    @Override
    public final EBrileViaViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope makes this throw NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Index 0 must hold a SavedStateHandle, otherwise elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // With no qualifier, the lookup uses the default DataRepository definition; if none is
        // bound, Koin throws and no model is made.
        return new EBrileViaViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
