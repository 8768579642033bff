/*
 * Definition that builds a SpuiHttpClient from the DispatcherConfig held in the Scope. The
 * SpuiRemoteApi definition in this package resolves SpuiHttpClient by class, so the container can
 * hand it the client this definition creates.
 */
package app.di;

import app.veldevex.SpuiHttpClient;
import config.DispatcherConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalStoreDefinition extends Lambda implements Function2 {
    public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

    public LocalStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpuiHttpClient((DispatcherConfig) single.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
