package app.di;

import api.result.ApiClient;

import config.DispatcherConfig;

import kh.DNRdD_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition for ApiClient. It needs a DispatcherConfig definition in the graph, or
 * resolution fails on the first request for ApiClient.
 */
public final class CarRepositoryModule extends Lambda implements Function2<Scope, DNRdD_2, ApiClient> {
    public static final CarRepositoryModule INSTANCE = new CarRepositoryModule();

    public CarRepositoryModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ApiClient invoke(Scope single, DNRdD_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ApiClient((DispatcherConfig) single.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
