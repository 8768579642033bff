/*
 * Definition that builds a LicenseApiClient from a HttpClientHolder and a ParserConfig, both
 * resolved from the Scope by class. The SpuiRemoteApi and SylevoApiClient definitions also take a
 * ParserConfig; if that type is registered as a single, all three share one instance.
 */
package app.di;

import app.api.HttpClientHolder;
import license.response.LicenseApiClient;
import config.ParserConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class VehicleRepositoryDefinition extends Lambda implements Function2 {
    public static final VehicleRepositoryDefinition INSTANCE = new VehicleRepositoryDefinition();

    public VehicleRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LicenseApiClient((HttpClientHolder) single.get(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null), (ParserConfig) single.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null));
    }
}
