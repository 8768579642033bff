/*
 * Holds the three boolean flags passed to the remote control fragment and rebuilds them from a
 * navigation Bundle. fromBundle reads each key only when it is present and falls back to false, so
 * any missing key yields false, as the no-argument constructor does for all three.
 * RemoteControlCallback reads hazardTransitionFlag from these arguments when a remote send
 * succeeds.
 */
package app.galnedex;

import android.os.Bundle;

import app.memory.ToStringFinisher;

import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;

public final class GalneDexRemoteControlFragmentArgs implements NavArgs {
    public final boolean buzzerAvailable;
    public final boolean hazardAvailable;
    public final boolean hazardTransitionFlag;

    public GalneDexRemoteControlFragmentArgs() {
        this(false, false, false);
    }

    public static final GalneDexRemoteControlFragmentArgs fromBundle(Bundle bundle) {
        // The first key is checked through BundleArgsHelper, which is given the bundle's name and
        // this class; the other two keys use Bundle.containsKey directly.
        boolean containsKey = BundleArgsHelper.containsKey(bundle, "bundle", GalneDexRemoteControlFragmentArgs.class, "hazardAvailable");
        // The arguments go in constructor order: hazardAvailable, buzzerAvailable,
        // hazardTransitionFlag.
        return new GalneDexRemoteControlFragmentArgs(containsKey ? bundle.getBoolean("hazardAvailable") : false, bundle.containsKey("buzzerAvailable") ? bundle.getBoolean("buzzerAvailable") : false, bundle.containsKey("hazardTransitionFlag") ? bundle.getBoolean("hazardTransitionFlag") : false);
    }

    public final int hashCode() {
        // Each flag counts as 0 or 1, so true, false, true gives (1*31+0)*31+1 = 962, and all
        // eight combinations hash to different values.
        return ((((this.hazardAvailable ? 1 : 0) * 31) + (this.buzzerAvailable ? 1 : 0)) * 31) + (this.hazardTransitionFlag ? 1 : 0);
    }

    public final String toString() {
        boolean z = this.hazardAvailable;
        boolean z2 = this.buzzerAvailable;
        boolean z3 = this.hazardTransitionFlag;
        StringBuilder m = new StringBuilder().append("MU72_03_GalneDexRemoteControlFragmentArgs(hazardAvailable=").append(z).append(", buzzerAvailable=").append(z2).append(", hazardTransitionFlag=");
        return ToStringFinisher.finish(m, z3, ")");
    }

    public GalneDexRemoteControlFragmentArgs(boolean z, boolean z2, boolean z3) {
        this.hazardAvailable = z;
        this.buzzerAvailable = z2;
        this.hazardTransitionFlag = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalneDexRemoteControlFragmentArgs)) {
            return false;
        }
        GalneDexRemoteControlFragmentArgs galneDexRemoteControlFragmentArgs = (GalneDexRemoteControlFragmentArgs) obj;
        return this.hazardAvailable == galneDexRemoteControlFragmentArgs.hazardAvailable && this.buzzerAvailable == galneDexRemoteControlFragmentArgs.buzzerAvailable && this.hazardTransitionFlag == galneDexRemoteControlFragmentArgs.hazardTransitionFlag;
    }
}
