/*
 * Wraps the required int argument pushId read from a navigation Bundle, and compares and hashes by
 * that value alone.
 */
package alertnotification;


import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;

public final class AlertNotificationFragmentArgs implements NavArgs {
    public final int pushId;

    public AlertNotificationFragmentArgs(int pushId) {
        this.pushId = pushId;
    }

    public static final AlertNotificationFragmentArgs fromBundle(Bundle bundle) {
        if (BundleArgsHelper.containsKey(bundle, "bundle", AlertNotificationFragmentArgs.class, "pushId")) {
            // The key is known to exist here, but Bundle.getInt still returns 0 if the stored
            // value is not an int, so a wrong type reads as pushId 0.
            return new AlertNotificationFragmentArgs(bundle.getInt("pushId"));
        }
        throw new IllegalArgumentException("Required argument \"pushId\" is missing and does not have an android:defaultValue");
    }

    public int hashCode() {
        // This agrees with equals. Example: two instances with pushId 7 are equal and both hash to
        // Integer.hashCode(7), which is 7.
        return Integer.hashCode(this.pushId);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MU71_08_AlertNotificationFragmentArgs(pushId=");
        sb.append(this.pushId);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertNotificationFragmentArgs) || this.pushId != ((AlertNotificationFragmentArgs) obj).pushId) {
            return false;
        }
        return true;
    }
}
