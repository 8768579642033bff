/*
 * Carries the four navigation arguments of the state screen (isReload, type, data, dataId) as an
 * immutable value, built either directly or from a Bundle by fromBundle. Absent type, data and
 * dataId keys fall back to empty strings and 0, the same values the no-argument constructor uses,
 * while a string key that is present but holds null is rejected. equals, hashCode and toString
 * cover all four fields, so two argument sets are equal exactly when every field matches.
 */
package app.cyrebex;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CyreBexStateFragmentArgs implements NavArgs {
    public final boolean isReload;
    public final String type;
    public final String data;
    public final int dataId;

    /**
     * Uses the same values fromBundle yields for a Bundle without type, data or dataId keys.
     */
    public CyreBexStateFragmentArgs() {
        this(false, "", "", 0);
    }

    public CyreBexStateFragmentArgs(boolean z, String str, String str2, int i) {
        // Both strings must be non-null; a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "data");
        this.isReload = z;
        this.type = str;
        this.data = str2;
        this.dataId = i;
    }

    public static final CyreBexStateFragmentArgs fromBundle(Bundle bundle) {
        // Presence of isReload is checked through the helper; when it is reported absent the flag
        // defaults to false.
        boolean hasIsReload = BundleArgsHelper.containsKey(bundle, "bundle", CyreBexStateFragmentArgs.class, "isReload");
        boolean isReload = hasIsReload ? bundle.getBoolean("isReload") : false;
        String data = "";
        String type;
        // An absent key gives an empty type, but a key present with a null value throws, so null
        // can never reach the constructor through the Bundle.
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = "";
        }
        if (bundle.containsKey("data")) {
            data = bundle.getString("data");
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
        }
        int dataId = bundle.containsKey("dataId") ? bundle.getInt("dataId") : 0;
        return new CyreBexStateFragmentArgs(isReload, type, data, dataId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyreBexStateFragmentArgs)) {
            return false;
        }
        CyreBexStateFragmentArgs cyreBexStateFragmentArgs = (CyreBexStateFragmentArgs) obj;
        return this.isReload == cyreBexStateFragmentArgs.isReload && Intrinsics.areEqual(this.type, cyreBexStateFragmentArgs.type) && Intrinsics.areEqual(this.data, cyreBexStateFragmentArgs.data) && this.dataId == cyreBexStateFragmentArgs.dataId;
    }

    public int hashCode() {
        boolean z = this.isReload;
        int i = z ? 1 : 0;
        // Example: isReload true, empty type and data, dataId 5 gives ((1*31+0)*31+0)*31+5 =
        // 29796.
        return Integer.hashCode(this.dataId) + (((i * 31 + this.type.hashCode()) * 31 + this.data.hashCode()) * 31);
    }

    public String toString() {
        return "MU71_02_CyreBexStateFragmentArgs(isReload=" + this.isReload + ", type=" + this.type + ", data=" + this.data + ", dataId=" + this.dataId + ")";
    }
}
