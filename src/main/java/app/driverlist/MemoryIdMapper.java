/*
 * One-argument function that takes a registered-profile response and returns its memory id; the
 * single shared INSTANCE holds no state, so it can be reused anywhere.
 */
package app.driverlist;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseRegisteredProfiles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemoryIdMapper extends Lambda implements Function1 {
    public static final MemoryIdMapper INSTANCE = new MemoryIdMapper();

    public MemoryIdMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FUNC461_ResponseRegisteredProfiles it = (FUNC461_ResponseRegisteredProfiles) obj;
        // A null element throws here instead of reaching getMemoryId.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMemoryId();
    }
}
