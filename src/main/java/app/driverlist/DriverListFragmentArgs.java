/*
 * Typed holder for the two string arguments of the driver list screen, a service name and a
 * relation id. fromBundle is the checked entry point: it rejects a bundle that lacks either key or
 * holds null for it. Instances it builds therefore always have both values non-null, which
 * hashCode relies on by dereferencing both.
 */
package app.driverlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import text.StringBuilderHelper;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DriverListFragmentArgs implements NavArgs {
    public final String relationId;
    public final String serviceName;

    /**
     * The constructor checks nothing; a null passed here makes hashCode throw.
     */
    public DriverListFragmentArgs(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
    }

    public static final DriverListFragmentArgs fromBundle(Bundle bundle) {
        // serviceName is checked first, so a bundle missing both keys reports serviceName.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", DriverListFragmentArgs.class, "serviceName")) {
            throw new IllegalArgumentException("Required argument \"serviceName\" is missing and does not have an android:defaultValue");
        }
        String serviceName = bundle.getString("serviceName");
        if (serviceName == null) {
            throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
        }
        // A key that is present with a null value passes this check and is rejected just below.
        if (!bundle.containsKey("relationId")) {
            throw new IllegalArgumentException("Required argument \"relationId\" is missing and does not have an android:defaultValue");
        }
        String relationId = bundle.getString("relationId");
        if (relationId == null) {
            throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
        }
        return new DriverListFragmentArgs(serviceName, relationId);
    }

    @Override
    public String toString() {
        return StringBuilderHelper.start("MU01_22_DriverListFragmentArgs(serviceName=", this.serviceName, ", relationId=", this.relationId, ")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverListFragmentArgs)) {
            return false;
        }
        DriverListFragmentArgs args = (DriverListFragmentArgs) other;
        if (!Intrinsics.areEqual(this.serviceName, args.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, args.relationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // e.g. serviceName hash 2 and relationId hash 5 give 2*31+5 = 67.
        int hashCode = this.serviceName.hashCode() * 31;
        return this.relationId.hashCode() + hashCode;
    }
}
