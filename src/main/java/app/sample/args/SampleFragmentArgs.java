/*
 * Navigation arguments for a screen that takes one int, count. It defaults to 0 both from the
 * no-argument constructor and when the bundle lacks the key.
 */
package app.sample.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;


public final class SampleFragmentArgs implements NavArgs {
    public final int count;

    public SampleFragmentArgs() {
        this.count = 0;
    }

    public SampleFragmentArgs(int i) {
        this.count = i;
    }

    public static final SampleFragmentArgs fromBundle(Bundle bundle) {
        // Reads count only when the helper's key check passes; otherwise it yields 0, so for
        // example an empty bundle gives count=0.
        return new SampleFragmentArgs(BundleArgsHelper.containsKey(bundle, "bundle", SampleFragmentArgs.class, "count") ? bundle.getInt("count") : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SampleFragmentArgs) && this.count == ((SampleFragmentArgs) obj).count;
    }

    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    public String toString() {
        return "MU902_SampleFragmentArgs(count=" + this.count + ")";
    }
}
