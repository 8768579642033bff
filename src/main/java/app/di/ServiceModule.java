package app.di;

import config.ParserConfig;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import api.oneid.OneIdApiClient;
import api.oneid.OneIdClient;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin definition for OneIdClient, built from OneIdApiClient and ParserConfig. Both are resolved by type
 * alone, so a missing definition for either fails the first request.
 */
public final class ServiceModule extends Lambda<OneIdClient> implements Function2<Scope, ParametersHolder, OneIdClient> {
    public static final ServiceModule INSTANCE = new ServiceModule();

    public ServiceModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OneIdClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OneIdClient((OneIdApiClient) single.get(Reflection.getOrCreateKotlinClass(OneIdApiClient.class), null, null), (ParserConfig) single.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null));
    }
}
