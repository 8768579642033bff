/*
 * Navigation arguments with one required boolean, read from a Bundle by fromBundle. Equality and
 * hash depend only on that flag.
 */
package app.landarix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.climate.event.ToStringHelper;

import app.qrfragment.BundleArgsHelper;

public final class LandaRixFragmentArgs implements NavArgs {
    public final boolean fromBrowserFlag;

    public LandaRixFragmentArgs(boolean z) {
        this.fromBrowserFlag = z;
    }

    public static final LandaRixFragmentArgs fromBundle(Bundle bundle) {
        // Checked first because bundle.getBoolean would quietly return false for a missing key.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", LandaRixFragmentArgs.class, "fromBrowserFlag")) {
            throw new IllegalArgumentException("Required argument \"fromBrowserFlag\" is missing and does not have an android:defaultValue");
        }
        return new LandaRixFragmentArgs(bundle.getBoolean("fromBrowserFlag"));
    }

    public String toString() {
        return ToStringHelper.buildString("MU12_03_LandaRixFragmentArgs(fromBrowserFlag=", this.fromBrowserFlag, ")");
    }

    /**
     * Gives 1 for true and 0 for false, matching equals, which compares only the flag.
     */
    public int hashCode() {
        boolean z = this.fromBrowserFlag;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LandaRixFragmentArgs) && this.fromBrowserFlag == ((LandaRixFragmentArgs) obj).fromBrowserFlag;
        }
        return true;
    }
}
