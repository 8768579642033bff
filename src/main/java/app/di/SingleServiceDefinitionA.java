/*
 * Koin lambda that null-checks the scope and parameters holder, resolves a DispatcherConfig from
 * the scope, and wraps it in a new HttpClientHolder.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.api.HttpClientHolder;
import config.DispatcherConfig;

/**
 * Koin Single定義。
 */
public final class SingleServiceDefinitionA extends Lambda<HttpClientHolder> implements Function2<Scope, ParametersHolder, HttpClientHolder> {
    public static final SingleServiceDefinitionA INSTANCE = new SingleServiceDefinitionA();

    public SingleServiceDefinitionA() {
        super(2);
    }

        @Override
    public HttpClientHolder invoke(Scope scope, ParametersHolder parametersHolder) {
        // Intrinsics.checkNotNullParameter rejects a null argument, naming it "$this$single" or
        // "it" in the failure.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each invoke constructs a new holder, and the lambda itself caches nothing.
        return new HttpClientHolder((DispatcherConfig) scope.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
