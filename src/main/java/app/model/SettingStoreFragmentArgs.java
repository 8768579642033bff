/*
 * Holds the three navigation arguments of the store settings screen, service name, relation id and
 * authority type, as non-null strings. fromBundle reads each key from a Bundle, defaulting a
 * missing key to the empty string and rejecting a key that is present with a null value, then
 * builds the result through the checking constructor. equals, hashCode and toString compare, hash
 * and print all three fields.
 */
package app.model;

import app.memory.StringConcat2;
import app.memory.StringConcat5;



import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import app.sylevo.contract.ArgumentChecks;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SettingStoreFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    /**
     * Gives the same value fromBundle produces from a bundle that has none of the keys.
     */
    public SettingStoreFragmentArgs() {
        this("", "", "");
    }

    public static final SettingStoreFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        String string3;
        if (BundleArgsHelper.containsKey(bundle, "bundle", SettingStoreFragmentArgs.class, "serviceName")) {
            string = bundle.getString("serviceName");
            // A key that exists but holds null is an error, unlike an absent key, which falls back
            // to "".
            if (string == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        // relationId and authorityType are tested with Bundle.containsKey directly, while
        // serviceName goes through BundleArgsHelper.
        if (bundle.containsKey("relationId")) {
            string2 = bundle.getString("relationId");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string2 = "";
        }
        if (bundle.containsKey("authorityType")) {
            string3 = bundle.getString("authorityType");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
            }
        } else {
            string3 = "";
        }
        return new SettingStoreFragmentArgs(string, string2, string3);
    }

    public SettingStoreFragmentArgs(
            String str,
            String str2,
            String str3
    ) {
        ArgumentChecks.checkNotNullArguments(
                str, "serviceName",
                str2, "relationId",
                str3, "authorityType"
        );
        this.serviceName = str;
        this.relationId = str2;
        this.authorityType = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingStoreFragmentArgs)) {
            return false;
        }
        SettingStoreFragmentArgs settingStoreFragmentArgs = (SettingStoreFragmentArgs) obj;
        return Intrinsics.areEqual(this.serviceName, settingStoreFragmentArgs.serviceName)
               && Intrinsics.areEqual(this.relationId, settingStoreFragmentArgs.relationId)
               && Intrinsics.areEqual(this.authorityType, settingStoreFragmentArgs.authorityType);
    }

    @Override
    public final int hashCode() {
        // Computes (serviceName*31 + relationId)*31 + authorityType from the string hashes; for
        // "a", "b", "c" (97, 98, 99) that is (3007+98)*31+99 = 96354.
        return this.authorityType.hashCode() + ((this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.authorityType;
        // The printed label begins with MU98_19_SettingStoreFragmentArgs, not the class name.
        return StringConcat2.concat(StringConcat5.concat("MU98_19_SettingStoreFragmentArgs(serviceName=", str,
                ", relationId=", str2, ", authorityType="), str3, ")");
    }
}
