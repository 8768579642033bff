/*
 * Koin factory that creates a DispatcherConfig with no dependencies of its own. The
 * HttpClientHolder and ApiClient factories resolve it by type.
 */
package app.di;

import config.DispatcherConfig;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class StoreModule extends Lambda<DispatcherConfig> implements Function2<Scope, ParametersHolder, DispatcherConfig> {
    /**
     * The factory is stateless, so this one instance is enough.
     */
    public static final StoreModule INSTANCE = new StoreModule();

    public StoreModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final DispatcherConfig invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call makes a new object, so whether consumers share one depends on how the
        // definition is registered.
        return new DispatcherConfig();
    }
}
