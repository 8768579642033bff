/*
 * Navigation arguments that carry one isQuickStart flag. They are built directly or read from a
 * Bundle by fromBundle, and equality and hashing depend only on that flag.
 */
package app.remote.aircon;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public final class BraviBexLoadingArgs implements NavArgs {
    public final boolean isQuickStart;

    public BraviBexLoadingArgs() {
        // With no argument, quick start is off.
        this(false);
    }

    public BraviBexLoadingArgs(boolean isQuickStart) {
        this.isQuickStart = isQuickStart;
    }

    public static final BraviBexLoadingArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle unparcels with this app's classes;
        // a null bundle throws here.
        bundle.setClassLoader(BraviBexLoadingArgs.class.getClassLoader());
        // A missing key gives false, the same as the no-argument constructor.
        boolean isQuickStart = bundle.containsKey("isQuickStart") ? bundle.getBoolean("isQuickStart") : false;
        return new BraviBexLoadingArgs(isQuickStart);
    }

    public String toString() {
        return "MU75_00_RemoteAirConditionerLoading18phvFragmentArgs(isQuickStart=" + this.isQuickStart + ")";
    }

    /**
     * True hashes to 1 and false to 0, so equal flags give equal hashes.
     */
    public int hashCode() {
        boolean isQuickStart = this.isQuickStart;
        if (isQuickStart) {
            return 1;
        }
        return isQuickStart ? 1 : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BraviBexLoadingArgs) && this.isQuickStart == ((BraviBexLoadingArgs) obj).isQuickStart;
        }
        return true;
    }
}
