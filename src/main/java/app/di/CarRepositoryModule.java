/*
 * Koin factory that builds an ApiClient on the DispatcherConfig resolved from the same scope.
 */
package app.di;

import api.result.ApiClient;

import config.DispatcherConfig;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CarRepositoryModule extends Lambda<ApiClient> implements Function2<Scope, ParametersHolder, ApiClient> {
    /**
     * The instance is stateless, so this single object can serve every resolution.
     */
    public static final CarRepositoryModule INSTANCE = new CarRepositoryModule();

    public CarRepositoryModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ApiClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution is by type with no qualifier, so Koin fails this call when DispatcherConfig
        // has no definition.
        return new ApiClient((DispatcherConfig) single.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
