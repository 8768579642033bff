/*
 * Carries three string navigation arguments for a settings screen, builds them from a Bundle and
 * compares them by value. fromBundle turns each missing key into an empty string but throws
 * IllegalArgumentException when a key is present with a null value. equals, hashCode and toString
 * all use the three fields in the same order.
 */
package app.dorvavan;





import app.sylevo.contract.ArgumentChecks;

import app.qrfragment.BundleArgsHelper;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SettingDorvaVanFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    /**
     * With no arguments all three strings are empty, the same values fromBundle gives for missing
     * keys.
     */
    public SettingDorvaVanFragmentArgs() {
        this("", "", "");
    }

    public SettingDorvaVanFragmentArgs(String serviceName, String relationId, String authorityType) {
        ArgumentChecks.checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", authorityType, "authorityType");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    public static final SettingDorvaVanFragmentArgs fromBundle(Bundle bundle) {
        String str;
        String str2;
        String str3;
        // Only this key goes through BundleArgsHelper.containsKey, which is passed the parameter
        // name and this class; the other two keys use Bundle.containsKey directly.
        if (BundleArgsHelper.containsKey(bundle, "bundle", SettingDorvaVanFragmentArgs.class, "serviceName")) {
            str = bundle.getString("serviceName");
            // A key stored with a null value is rejected rather than replaced by the empty
            // default.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "";
        }
        if (bundle.containsKey("relationId")) {
            str2 = bundle.getString("relationId");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            str2 = "";
        }
        if (bundle.containsKey("authorityType")) {
            str3 = bundle.getString("authorityType");
            if (str3 == null) {
                throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
            }
        } else {
            str3 = "";
        }
        return new SettingDorvaVanFragmentArgs(str, str2, str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingDorvaVanFragmentArgs)) {
            return false;
        }
        SettingDorvaVanFragmentArgs settingDorvaVanFragmentArgs = (SettingDorvaVanFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.serviceName, settingDorvaVanFragmentArgs.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, settingDorvaVanFragmentArgs.relationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.authorityType, settingDorvaVanFragmentArgs.authorityType);
    }

    public final int hashCode() {
        // Combines the three hashes as (service*31 + relation)*31 + authority; e.g. hashes 1, 2
        // and 3 give (31+2)*31+3 = 1026, and argument sets that are equal under equals get equal
        // hashes.
        int m = (this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31;
        return this.authorityType.hashCode() + m;
    }

    public final String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.authorityType;
        StringBuilder sb = new StringBuilder("MU98_21_SettingDorvaVanFragmentArgs(serviceName=");
        sb.append(str);
        sb.append(", relationId=");
        sb.append(str2);
        sb.append(", authorityType=");
        // Produces the builder's fixed label followed by serviceName=, relationId= and
        // authorityType= with their values, closed by a parenthesis.
        return String.valueOf(sb) + str3 + ")";
    }
}
