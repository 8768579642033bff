/*
 * Definition that builds SpuiRemoteApi from two dependencies resolved from the Scope: the
 * SpuiHttpClient and the ParserConfig. The lookups run in argument order, so the HTTP client is
 * resolved, and created if it has not been built yet, before the parser config.
 */
package app.di;

import app.veldevex.SpuiHttpClient;
import app.veldevex.SpuiRemoteApi;
import config.ParserConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserRepositoryDefinition extends Lambda implements Function2 {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SpuiRemoteApi((SpuiHttpClient) single.get(Reflection.getOrCreateKotlinClass(SpuiHttpClient.class), null, null), (ParserConfig) single.get(Reflection.getOrCreateKotlinClass(ParserConfig.class), null, null));
    }
}
