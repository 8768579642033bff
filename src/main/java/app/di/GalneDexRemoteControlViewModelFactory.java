/*
 * Builds GalneDexRemoteControlViewModel for Koin: the caller passes a SavedStateHandle at index 0,
 * the scope supplies DataRepository, and invoke joins the two through the constructor.
 */
package app.di;

import app.galnedex.GalneDexRemoteControlViewModel;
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
 * Stateless Koin definition for GalneDexRemoteControlViewModel; a new instance is built per call.
 */
public final class GalneDexRemoteControlViewModelFactory extends Lambda<GalneDexRemoteControlViewModel> implements Function2<Scope, ParametersHolder, GalneDexRemoteControlViewModel> {
    /**
     * Shared function object that Koin can register; this static field is the only field.
     */
    public static final GalneDexRemoteControlViewModelFactory INSTANCE = new GalneDexRemoteControlViewModelFactory();
    /**
     * Arity of 2 for the Lambda base, one per invoke argument.
     */
    public GalneDexRemoteControlViewModelFactory() { super(2); }
    @Override
    public final GalneDexRemoteControlViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope throws NullPointerException; the text is the receiver's name for the
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The caller must pass a SavedStateHandle as parameter 0, else elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The handle is read before the repository lookup, so a caller that leaves out the
        // parameter gets the elementAt error, not a lookup error.
        return new GalneDexRemoteControlViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
