/*
 * Carries the one navigation argument for the car-position screen, a boolean that defaults to
 * false. It can be built directly or read back from a Bundle with fromBundle, and equality and
 * hashing follow that flag alone.
 */
package app.galnedex.position;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CarPositionFragmentArgs implements NavArgs {
    public final boolean hazardTransitionFlag;

    public CarPositionFragmentArgs() {
        this.hazardTransitionFlag = false;
    }

    /**
     * Reads the flag from a Bundle. The key is optional: a bundle without "hazardTransitionFlag"
     * gives an args object with false, the same as the no-argument constructor.
     */
    public static final CarPositionFragmentArgs fromBundle(Bundle bundle) {
        boolean hazardTransitionFlag;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so this class's loader is used when values in the
        // bundle are unparcelled.
        bundle.setClassLoader(CarPositionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("hazardTransitionFlag")) {
            hazardTransitionFlag = bundle.getBoolean("hazardTransitionFlag");
        } else {
            hazardTransitionFlag = false;
        }
        return new CarPositionFragmentArgs(hazardTransitionFlag);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarPositionFragmentArgs) || this.hazardTransitionFlag != ((CarPositionFragmentArgs) obj).hazardTransitionFlag) {
            return false;
        }
        return true;
    }

    /**
     * Returns 1 for true and 0 for false, which matches equals comparing only the flag.
     */
    public int hashCode() {
        boolean flag = this.hazardTransitionFlag;
        if (flag) {
            return 1;
        }
        return flag ? 1 : 0;
    }

    public String toString() {
        return "MU72_02_CarPositionFragmentArgs(hazardTransitionFlag=" + this.hazardTransitionFlag + ")";
    }

    public CarPositionFragmentArgs(boolean hazardTransitionFlag) {
        this.hazardTransitionFlag = hazardTransitionFlag;
    }
}
