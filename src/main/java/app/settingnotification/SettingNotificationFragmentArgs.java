/*
 * Holds the three string arguments of the notification settings screen, namely service name,
 * relation ID and authority type, and rebuilds them from a navigation Bundle. fromBundle treats
 * each key on its own: a missing key becomes an empty string, and a key that is present with a
 * null value is rejected. Instances are immutable and compare by all three strings.
 */
package app.settingnotification;

import android.os.Bundle;
import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SettingNotificationFragmentArgs implements NavArgs {

    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    public SettingNotificationFragmentArgs(
            String serviceName,
            String relationId,
            String authorityType
    ) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    public SettingNotificationFragmentArgs() {
        // Empty strings are the defaults, which matches what fromBundle returns for an empty
        // Bundle.
        this("", "", "");
    }

    public static SettingNotificationFragmentArgs fromBundle(Bundle bundle) {
        String serviceName;
        // Checks the serviceName key through BundleArgsHelper, while the other two keys use
        // Bundle.containsKey directly.
        if (BundleArgsHelper.containsKey(bundle,"bundle", SettingNotificationFragmentArgs.class, "serviceName")) {
            serviceName = bundle.getString("serviceName");
            // A key that is present with a null value is an error, not a default. Only a key that
            // is missing altogether falls back to the empty string.
            if (serviceName == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            serviceName = "";
        }
        String relationId;
        // For a Bundle that holds only relationId="r1", the result is ("", "r1", ""). If
        // relationId were present as null, this would throw instead.
        if (bundle.containsKey("relationId")) {
            relationId = bundle.getString("relationId");
            if (relationId == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            relationId = "";
        }
        String authorityType;
        if (bundle.containsKey("authorityType")) {
            authorityType = bundle.getString("authorityType");
            if (authorityType == null) {
                throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
            }
        } else {
            authorityType = "";
        }
        // By this point each value is either a non-null string from the Bundle or the empty
        // string, so no field is ever null.
        return new SettingNotificationFragmentArgs(serviceName,relationId,authorityType);
    }

    @Override
    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof SettingNotificationFragmentArgs)) return false;
        SettingNotificationFragmentArgs that = (SettingNotificationFragmentArgs) o;
        if (!Intrinsics.areEqual(this.serviceName,that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId,that.relationId)) return false;
        return Intrinsics.areEqual(this.authorityType,that.authorityType);
    }

    @Override
    public int hashCode() {
        int result = this.serviceName.hashCode();
        result = 31*result+this.relationId.hashCode();
        // The three hashes are combined in field order. The default instance hashes to
        // 31*(31*0+0)+0 = 0.
        return 31*result+this.authorityType.hashCode();
    }

    @Override
    public String toString() {
        String serviceName = this.serviceName;
        // The text label in this string does not match the class name, so searches of the logs
        // should look for this label.
        return "MU98_03_SettingNotificationFragmentArgs(serviceName=" + serviceName + ", relationId=" + this.relationId + ", authorityType=" + this.authorityType + ")";
    }
}
