/*
 * Singleton one-argument function that maps a FUNC462 registered-profile response to its memory
 * id, for use where a selector function is expected.
 */
package app.driverlist;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseRegisteredProfiles;

import kotlin.jvm.internal.Lambda;

public final class MemoryIdSelector extends Lambda implements Function1 {
    public static final MemoryIdSelector INSTANCE = new MemoryIdSelector();

    public MemoryIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        FUNC462_ResponseRegisteredProfiles profiles = (FUNC462_ResponseRegisteredProfiles) value;
        // A null argument throws here, reported under the name it, before getMemoryId is called.
        Intrinsics.checkNotNullParameter(profiles, "it");
        return profiles.getMemoryId();
    }
}
