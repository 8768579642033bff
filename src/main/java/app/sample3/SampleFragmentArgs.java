/*
 * Carries a single navigation argument, action, for the sample screen. fromBundle reads it from a
 * Bundle, using "" when the key is absent, and equals and hashCode depend only on that string.
 */
package app.sample3;


import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import app.text.StringConcat3;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SampleFragmentArgs implements NavArgs {
    public final String action;

    public SampleFragmentArgs() {
        this("");
    }

    public static final SampleFragmentArgs fromBundle(Bundle bundle) {
        String string;
        if (BundleArgsHelper.containsKey(bundle, "bundle", SampleFragmentArgs.class, "action")) {
            string = bundle.getString("action");
            if (string == null) {
                // A key that is present with a null value is rejected, while an absent key falls
                // back to "".
                throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        return new SampleFragmentArgs(string);
    }

    public SampleFragmentArgs(String str) {
        this.action = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleFragmentArgs)) {
            return false;
        }
        SampleFragmentArgs sampleFragmentArgs = (SampleFragmentArgs) obj;
        return Intrinsics.areEqual(this.action, sampleFragmentArgs.action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label begins with MU906_SampleFragmentArgs rather than the class name.
        return StringConcat3.concat("MU906_SampleFragmentArgs(action=", this.action, ")");
    }
}
