/*
 * Koin factory that builds the AesCrypter on the EncryptedPrefsStore. The DataRepository factory
 * receives both of these objects.
 */
package app.di;

import crypt.AesCrypter;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.prefs2.EncryptedPrefsStore;
import org.koin.core.parameter.ParametersHolder;

public final class UseCaseModule extends Lambda<AesCrypter> implements Function2<Scope, ParametersHolder, AesCrypter> {
    public static final UseCaseModule INSTANCE = new UseCaseModule();

    public UseCaseModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AesCrypter invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // EncryptedPrefsStore is resolved by type alone, so a missing definition makes this call
        // throw. The parameters argument is ignored.
        return new AesCrypter((EncryptedPrefsStore) single.get(Reflection.getOrCreateKotlinClass(EncryptedPrefsStore.class), null, null));
    }
}
