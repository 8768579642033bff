/*
 * Parses two optional String navigation arguments, serviceName and relationId, from a Bundle and
 * uses an empty string for each key that is absent. A key that is present but maps to null throws
 * IllegalArgumentException, so neither field is null after fromBundle or the no-argument
 * constructor. equals and hashCode compare and hash both strings by content.
 */
package zennovia;

import HashUtil.NavUtils;
import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ZennoViaLandingPageArgs implements NavArgs {
    public final String relationId;
    public final String serviceName;

    public ZennoViaLandingPageArgs() {
        this.serviceName = "";
        this.relationId = "";
    }

    public static final ZennoViaLandingPageArgs fromBundle(Bundle bundle) {
        String serviceName;
        String relationId;

        // serviceName presence goes through BundleArgsHelper and relationId through
        // Bundle.containsKey; the two are checked separately, so a bundle holding only relationId
        // still yields serviceName "".
        if (BundleArgsHelper.containsKey(bundle, "bundle", ZennoViaLandingPageArgs.class, "serviceName")) {
            serviceName = bundle.getString("serviceName");
            // Present but null is an error here, unlike an absent key, which falls through to the
            // default below.
            if (serviceName == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            serviceName = "";
        }
        if (bundle.containsKey("relationId")) {
            relationId = bundle.getString("relationId");
            if (relationId == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            relationId = "";
        }
        return new ZennoViaLandingPageArgs(serviceName, relationId);
    }

    public final String toString() {
        return NavUtils.concat("MU99_01_ZennoViaLandingPageFragmentArgs(serviceName=", this.serviceName, ", relationId=", this.relationId, ")");
    }

    public final int hashCode() {
        // Example: serviceName "a" (hash 97) and relationId "b" (hash 98) give 97 * 31 + 98 =
        // 3105.
        return (this.serviceName.hashCode() * 31) + this.relationId.hashCode();
    }

    public ZennoViaLandingPageArgs(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZennoViaLandingPageArgs)) {
            return false;
        }
        ZennoViaLandingPageArgs other = (ZennoViaLandingPageArgs) obj;
        // String contents are compared, so instances built from separate bundles with equal
        // strings are equal.
        if (!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, other.relationId)) {
            return false;
        }
        return true;
    }
}
