/*
 * Holds the MU901 sample screen's single boolean argument and builds it from a navigation bundle;
 * equality, hash and text all follow that one flag.
 */
package sample.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;

/**
 * Navigation arguments of the MU901 sample screen: the boolean "backTransition" that
 * ActionGlobalMu901 puts in its bundle. A missing key gives false.
 */
public final class SampleFragmentArgs implements NavArgs {
    public final boolean backTransition;

    public SampleFragmentArgs(boolean backTransition) {
        this.backTransition = backTransition;
    }

    public static SampleFragmentArgs fromBundle(Bundle bundle) {
        // getBoolean runs only when BundleArgsHelper.containsKey reports the key, because the &&
        // stops at a false check.
        return new SampleFragmentArgs(BundleArgsHelper.containsKey(bundle, "bundle", SampleFragmentArgs.class, "backTransition")
                && bundle.getBoolean("backTransition"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares the flag alone, matching hashCode, which is built from the same flag.
        return (obj instanceof SampleFragmentArgs) && this.backTransition == ((SampleFragmentArgs) obj).backTransition;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.backTransition);
    }

    @Override
    public String toString() {
        // The text names MU901_SampleFragmentArgs, not this class, e.g.
        // MU901_SampleFragmentArgs(backTransition=true).
        return "MU901_SampleFragmentArgs(backTransition=" + this.backTransition + ")";
    }
}
