/*
 * Definition that builds a OneIdApiClient around the DispatcherConfig resolved from the Scope; the
 * ParametersHolder is only null-checked. It uses the same single DispatcherConfig dependency as
 * the ApiClient and SpuiHttpClient definitions.
 */
package app.di;

import api.oneid.OneIdApiClient;
import config.DispatcherConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NetworkClientDefinition extends Lambda implements Function2 {
    public static final NetworkClientDefinition INSTANCE = new NetworkClientDefinition();

    public NetworkClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OneIdApiClient((DispatcherConfig) single.get(Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, null));
    }
}
