/*
 * Koin factory that builds a ConfigSiteClient from two dependencies resolved by type: an
 * HttpClientHolder and a ParserConfig.
 */
package app.di;

import config.ParserConfig;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.api.ConfigSiteClient;
import app.api.HttpClientHolder;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin definition for ConfigSiteClient, on the HttpClientHolder that LicenseApiClient shares.
 */
public final class GcModule extends Lambda<ConfigSiteClient> implements Function2<Scope, ParametersHolder, ConfigSiteClient> {
    /**
     * A single stateless instance serves every resolution.
     */
    public static final GcModule INSTANCE = new GcModule();

    public GcModule() {
        // The arity 2 covers the scope and the parameters passed to invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ConfigSiteClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // HttpClientHolder is resolved before ParserConfig, and a missing definition for either
        // one aborts construction. The supplied ParametersHolder is not used.
        return new ConfigSiteClient((HttpClientHolder) single.get(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null), (ParserConfig) single.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null));
    }
}
