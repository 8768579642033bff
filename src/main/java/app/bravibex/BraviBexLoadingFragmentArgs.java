/*
 * Carries one navigation argument, isQuickStart, for the loading screen. It can be read from a
 * Bundle, and equality depends only on that flag, so two instances with the same flag compare
 * equal.
 */
package app.bravibex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.climate.event.ToStringHelper;

import app.qrfragment.BundleArgsHelper;

public final class BraviBexLoadingFragmentArgs implements NavArgs {
    public final boolean isQuickStart;

    public BraviBexLoadingFragmentArgs() {
        this(false);
    }

    public BraviBexLoadingFragmentArgs(boolean isQuickStart) {
        this.isQuickStart = isQuickStart;
    }

    /**
     * When the helper reports the isQuickStart key absent, the flag falls back to false, so an
     * empty bundle gives the same result as the no-argument constructor.
     */
    public static final BraviBexLoadingFragmentArgs fromBundle(Bundle bundle) {
        return new BraviBexLoadingFragmentArgs(BundleArgsHelper.containsKey(bundle, "bundle", BraviBexLoadingFragmentArgs.class, "isQuickStart") ? bundle.getBoolean("isQuickStart") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BraviBexLoadingFragmentArgs) && this.isQuickStart == ((BraviBexLoadingFragmentArgs) obj).isQuickStart;
    }

    /**
     * Maps true to 1 and false to 0, which agrees with equals comparing only the flag.
     */
    @Override
    public final int hashCode() {
        boolean z = this.isQuickStart;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ToStringHelper.buildString("MU75_00_BraviBexLoadingFragmentArgs(isQuickStart=", this.isQuickStart, ")");
    }
}
