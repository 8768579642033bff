/*
 * Returns a RemoteStartPanelViewModel built from the scope's DataRepository and the
 * SavedStateHandle given as the first definition parameter. The scope and the parameter holder are
 * each null-checked before use, and the handle is read before the repository is resolved, so a
 * missing or mistyped parameter fails without a scope lookup. The class has no fields, so INSTANCE
 * can be shared.
 */
package app.di;

import app.remote.start.RemoteStartPanelViewModel;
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
 * Koin definition for RemoteStartPanelViewModel; a fresh instance is built on each call.
 */
public final class RemoteStartPanelViewModelFactory extends Lambda<RemoteStartPanelViewModel> implements Function2<Scope, ParametersHolder, RemoteStartPanelViewModel> {
    public static final RemoteStartPanelViewModelFactory INSTANCE = new RemoteStartPanelViewModelFactory();
    /**
     * Arity 2 declares to Kotlin's Lambda base that invoke takes the scope and the parameter
     * holder.
     */
    public RemoteStartPanelViewModelFactory() { super(2); }
    @Override
    public final RemoteStartPanelViewModel invoke(Scope scope, ParametersHolder params) {
        // Throws if the scope is null; the string is only the parameter name used in the error.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Index 0 must hold a SavedStateHandle; otherwise elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // Resolves the unqualified DataRepository with no parameters and passes it ahead of the
        // handle, in constructor order.
        return new RemoteStartPanelViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
