/*
 * Navigation argument holder with one optional boolean, hazardTransitionFlag, which defaults to
 * false. fromBundle reads it only when BundleArgsHelper reports the key present; equals and
 * hashCode depend on that flag alone.
 */
package galnedex.requestcompletion;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import app.climate.event.ToStringHelper;

public final class GalneDexRequestCompletionArgs implements NavArgs {
    public final boolean hazardTransitionFlag;

    public GalneDexRequestCompletionArgs(boolean z) {
        this.hazardTransitionFlag = z;
    }

    public GalneDexRequestCompletionArgs() {
        this(false);
    }

    public static final GalneDexRequestCompletionArgs fromBundle(Bundle bundle) {
        // A bundle without the key yields false, matching the no-argument constructor.
        boolean z = BundleArgsHelper.containsKey(bundle, "bundle", GalneDexRequestCompletionArgs.class, "hazardTransitionFlag")
                ? bundle.getBoolean("hazardTransitionFlag") : false;
        return new GalneDexRequestCompletionArgs(z);
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("MU72_04_GalneDexRequestCompletionFragmentArgs(hazardTransitionFlag=", this.hazardTransitionFlag, ")");
    }

    @Override
    public final int hashCode() {
        boolean z = this.hazardTransitionFlag;
        if (z) {
            return 1;
        }
        // Reached only when the flag is false, so hashCode is 1 for true and 0 for false.
        return z ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GalneDexRequestCompletionArgs) && this.hazardTransitionFlag == ((GalneDexRequestCompletionArgs) obj).hazardTransitionFlag;
        }
        return true;
    }
}
