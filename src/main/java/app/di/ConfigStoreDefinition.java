/*
 * Definition that creates a ParserConfig with its no-argument constructor, taking nothing from the
 * Scope or the parameters. Several definitions here resolve ParserConfig by class and receive
 * whatever instance the container supplies for that type.
 */
package app.di;

import config.ParserConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigStoreDefinition extends Lambda implements Function2 {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    public ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ParserConfig();
    }
}
