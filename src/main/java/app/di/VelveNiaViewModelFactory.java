/*
 * Builds VelveNiaViewModel for Koin from the DataRepository in the resolving scope and the
 * SavedStateHandle that the caller puts at parameter index 0.
 */
package app.di;

import app.sample3.VelveNiaViewModel;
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
 * Builds an VelveNiaViewModel per call; the class keeps no fields.
 */
public final class VelveNiaViewModelFactory extends Lambda<VelveNiaViewModel> implements Function2<Scope, ParametersHolder, VelveNiaViewModel> {
    /**
     * Static singleton that definitions can reference directly.
     */
    public static final VelveNiaViewModelFactory INSTANCE = new VelveNiaViewModelFactory();
    /**
     * The arity passed to Lambda matches the two arguments of invoke.
     */
    public VelveNiaViewModelFactory() { super(2); }
    @Override
    public final VelveNiaViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null parameter holder throws NullPointerException; the string only labels the message.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; elementAt throws if it is absent.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The handle was read before this lookup, so a missing parameter fails first; the
        // repository is resolved with no qualifier.
        return new VelveNiaViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
