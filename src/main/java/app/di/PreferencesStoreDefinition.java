/*
 * Definition that builds an EncryptedPrefsStore and hands it the Android Context, resolved from
 * the Scope by class. Receiver and params are null-checked first, so a null receiver fails before
 * any lookup happens.
 */
package app.di;

import android.content.Context;

import app.prefs2.EncryptedPrefsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferencesStoreDefinition extends Lambda implements Function2 {
    public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

    public PreferencesStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EncryptedPrefsStore((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
