/*
 * Definition that constructs an app.network.ApiClient, passing it the DispatcherConfig resolved
 * from the same Scope; the params holder is only null-checked.
 */
package app.di;

import app.network.ApiClient;
import config.DispatcherConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CacheDefinition extends Lambda implements Function2 {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no DispatcherConfig definition is registered, the lookup throws, so this client
        // cannot be created without one.
        return new ApiClient((DispatcherConfig) single.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
