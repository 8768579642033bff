/*
 * Singleton predicate over FUNC461 profile responses; like NotOwnerFilter it returns true only
 * when isOwner is false, so owner profiles are the ones it rejects.
 */
package app.driverlist;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseRegisteredProfiles;

import kotlin.jvm.internal.Lambda;

public final class OwnerFilter extends Lambda implements Function1 {
    public static final OwnerFilter INSTANCE = new OwnerFilter();

    public OwnerFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        FUNC461_ResponseRegisteredProfiles profiles = (FUNC461_ResponseRegisteredProfiles) value;
        // Throws for a null profile instead of treating it as owner or non-owner.
        Intrinsics.checkNotNullParameter(profiles, "it");
        return !profiles.isOwner();
    }
}
