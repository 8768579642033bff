/*
 * Singleton predicate over FUNC462 profile responses that returns true for every profile whose
 * isOwner is false, so callers keep only non-owner drivers.
 */
package app.driverlist;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseRegisteredProfiles;

import kotlin.jvm.internal.Lambda;

public final class NotOwnerFilter extends Lambda implements Function1 {
    public static final NotOwnerFilter INSTANCE = new NotOwnerFilter();

    public NotOwnerFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        FUNC462_ResponseRegisteredProfiles profiles = (FUNC462_ResponseRegisteredProfiles) value;
        Intrinsics.checkNotNullParameter(profiles, "it");
        // Boxed to Boolean because invoke returns Object.
        return !profiles.isOwner();
    }
}
