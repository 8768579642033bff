/*
 * Reads and compares the two navigation arguments of the no-shop notice list, serviceName and
 * relationId, both non-null strings. fromBundle is the way in from a navigation Bundle: a missing
 * key becomes an empty string, while a key that is present with a null value is rejected.
 */
package app.dorrator;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListNoShopFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;

    public NoticeListNoShopFragmentArgs() {
        this.serviceName = "";
        this.relationId = "";
    }

    public NoticeListNoShopFragmentArgs(String serviceName, String relationId) {
        this.serviceName = serviceName;
        this.relationId = relationId;
    }

    public static final NoticeListNoShopFragmentArgs fromBundle(Bundle bundle) {
        // Presence of serviceName is checked through BundleArgsHelper, and presence of relationId
        // through Bundle.containsKey. In both cases a present null value throws
        // IllegalArgumentException.
        boolean hasServiceName = BundleArgsHelper.containsKey(bundle, "bundle", NoticeListNoShopFragmentArgs.class, "serviceName");
        // string2 starts empty, so a missing relationId key needs no else branch.
        String string2 = "";
        String string;
        if (hasServiceName) {
            string = bundle.getString("serviceName");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        if (bundle.containsKey("relationId")) {
            string2 = bundle.getString("relationId");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        }
        return new NoticeListNoShopFragmentArgs(string, string2);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NoticeListNoShopFragmentArgs) || !Intrinsics.areEqual(this.serviceName, ((NoticeListNoShopFragmentArgs) other).serviceName) || !Intrinsics.areEqual(this.relationId, ((NoticeListNoShopFragmentArgs) other).relationId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as serviceName times 31 plus relationId, over the same two
        // fields that equals compares.
        return (this.serviceName.hashCode() * 31) + this.relationId.hashCode();
    }

    public String toString() {
        return "MU13_13_NoticeListNoShopFragmentArgs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ")";
    }
}
