package app.di;

import api.result.ApiClient;
import api.result.SylevoApiClient;
import config.ParserConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition that builds SylevoApiClient from an ApiClient and a ParserConfig, both resolved from
 * the scope.
 */
public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        // The 2 matches the two arguments, receiver and params, that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SylevoApiClient((ApiClient) single.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (ParserConfig) single.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null));
    }
}
