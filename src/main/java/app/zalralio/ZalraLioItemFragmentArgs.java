/*
 * Typed navigation arguments for the item screen, holding one nullable week string read back from
 * the Bundle that ActionToZalraLioItemFragment writes.
 */
package app.zalralio;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;
import app.text.StringConcat3;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ZalraLioItemFragmentArgs implements NavArgs {
    public final String weekParam;

    public ZalraLioItemFragmentArgs(String str) {
        this.weekParam = str;
    }

    public static final ZalraLioItemFragmentArgs fromBundle(Bundle bundle) {
        // The key must exist, but its value may be null; a Bundle without weekParam fails here
        // with IllegalArgumentException.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", ZalraLioItemFragmentArgs.class, "weekParam")) {
            throw new IllegalArgumentException("Required argument \"weekParam\" is missing and does not have an android:defaultValue");
        }
        return new ZalraLioItemFragmentArgs(bundle.getString("weekParam"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraLioItemFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.weekParam, ((ZalraLioItemFragmentArgs) obj).weekParam);
    }

    /**
     * Null hashes to 0, so two argument objects with a null week agree in hash as they do in
     * equals.
     */
    public final int hashCode() {
        String str = this.weekParam;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return StringConcat3.concat("MU76_04_ZalraLioItemFragmentArgs(weekParam=", this.weekParam, ")");
    }
}
