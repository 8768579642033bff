/*
 * Koin factory that builds an HttpClientHolder around the DispatcherConfig resolved from the same
 * scope.
 */
package app.di;

import config.DispatcherConfig;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.api.HttpClientHolder;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AdapterModule extends Lambda<HttpClientHolder> implements Function2<Scope, ParametersHolder, HttpClientHolder> {
    /**
     * One shared instance is enough because the factory keeps no state of its own.
     */
    public static final AdapterModule INSTANCE = new AdapterModule();

    public AdapterModule() {
        // The arity 2 matches the two arguments of invoke: the resolving scope and the call's
        // parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final HttpClientHolder invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DispatcherConfig is looked up by type with no qualifier and no parameters, so Koin
        // throws here if no definition for it is registered.
        return new HttpClientHolder((DispatcherConfig) single.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
