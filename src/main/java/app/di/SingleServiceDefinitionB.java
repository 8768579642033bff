/*
 * Koin lambda that builds an ApiServiceFactory from an ApiClient and a ParserConfig. Both are
 * resolved from the scope after the scope and parameters holder are null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import config.ParserConfig;
import app.network.ApiClient;
import app.network.ApiServiceFactory;

/**
 * Koin Single定義。
 */
public final class SingleServiceDefinitionB extends Lambda<ApiServiceFactory> implements Function2<Scope, ParametersHolder, ApiServiceFactory> {
    public static final SingleServiceDefinitionB INSTANCE = new SingleServiceDefinitionB();

    public SingleServiceDefinitionB() {
        super(2);
    }

    @Override
    public ApiServiceFactory invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The client is resolved before the parser config. Either lookup fails inside Koin when no
        // matching definition exists, and each call returns a new factory.
        return new ApiServiceFactory((ApiClient)  scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                (ParserConfig)scope.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null));
    }
}
