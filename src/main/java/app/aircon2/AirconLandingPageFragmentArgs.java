/*
 * Carries the two required string arguments of the aircon landing page, serviceName and
 * relationId. fromBundle reads them from a navigation Bundle and throws IllegalArgumentException
 * when either key is absent or maps to null. equals, hashCode and toString all use both values, so
 * two instances built from equal strings compare equal and hash alike.
 */
package app.aircon2;


import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;


public final class AirconLandingPageFragmentArgs implements NavArgs {
    public final String relationId;
    public final String serviceName;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirconLandingPageFragmentArgs)) {
            return false;
        }
        AirconLandingPageFragmentArgs airconLandingPageFragmentArgs = (AirconLandingPageFragmentArgs) other;
        // areEqual compares without failing on null, and serviceName is checked before relationId.
        if (!Intrinsics.areEqual(this.serviceName, airconLandingPageFragmentArgs.serviceName)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationId, airconLandingPageFragmentArgs.relationId);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: a serviceName hash of 2 and a relationId hash
        // of 5 give 2*31+5 = 67.
        int result = this.serviceName.hashCode();
        return (result * 31) + this.relationId.hashCode();
    }

    @Override
    public final String toString() {
        return "MU99_01_AirconLandingPageFragmentArgs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ')';
    }

    public AirconLandingPageFragmentArgs(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
    }

    public static final AirconLandingPageFragmentArgs fromBundle(Bundle bundle) {
        // The serviceName presence check goes through BundleArgsHelper, while relationId below
        // uses bundle.containsKey directly; when the key is reported absent, this throws before
        // any value is read.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", AirconLandingPageFragmentArgs.class, "serviceName")) {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
        }
        String serviceName = bundle.getString("serviceName");
        // A key that is present but holds null, or holds a non-String value (for which getString
        // returns null), is rejected separately from a missing key.
        if (serviceName == null) {
            throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("relationId")) {
            throw new IllegalArgumentException("Required argument \"relationId\" is missing and does not have an android:defaultValue");
        }
        String relationId = bundle.getString("relationId");
        if (relationId == null) {
            throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
        }
        return new AirconLandingPageFragmentArgs(serviceName, relationId);
    }
}
