/*
 * Fragment arguments holding one flag, fromTop, which defaults to false. fromBundle reads the flag
 * only when BundleArgsHelper reports the key present, so a Bundle without it yields false.
 */
package app.zenlavex;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.climate.event.ToStringHelper;

import app.qrfragment.BundleArgsHelper;

public final class ZenlaVexFragmentArgs implements NavArgs {
    public final boolean fromTop;

    public ZenlaVexFragmentArgs() {
        this.fromTop = false;
    }

    /**
     * ReturnFromCustomTabsCoroutine uses this flag to choose between its two navigation actions.
     */
    public ZenlaVexFragmentArgs(boolean fromTop) {
        this.fromTop = fromTop;
    }

    public static final ZenlaVexFragmentArgs fromBundle(Bundle bundle) {
        boolean fromTop = BundleArgsHelper.containsKey(bundle, "bundle", ZenlaVexFragmentArgs.class, "fromTop") ? bundle.getBoolean("fromTop") : false;
        return new ZenlaVexFragmentArgs(fromTop);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ZenlaVexFragmentArgs) && this.fromTop == ((ZenlaVexFragmentArgs) other).fromTop;
    }

    public int hashCode() {
        boolean z = this.fromTop;
        // Returns 1 for true and 0 for false, which agrees with equals on the single flag.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return ToStringHelper.buildString("MU37_03_ZenlaVexFragmentArgs(fromTop=", this.fromTop, ")");
    }
}
