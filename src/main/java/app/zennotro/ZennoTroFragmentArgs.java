/*
 * Holds the navigation arguments for a fragment: three non-null strings, each defaulting to ""
 * when its key is absent from the Bundle. fromBundle parses a Bundle into an instance and rejects
 * keys that are present but mapped to null. Equality compares all three fields, hashCode is built
 * from those same three fields, and toString prints them.
 */
package app.zennotro;

import android.os.Bundle;

import app.sylevo.contract.ArgumentChecks;

import HashUtil.HashCombiner;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import app.memory.StringConcat2;

import app.memory.StringConcat5;

import app.qrfragment.BundleArgsHelper;

public final class ZennoTroFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    public ZennoTroFragmentArgs() {
        // Supplies the same defaults that fromBundle uses when every key is absent.
        this("", "", "");
    }

    public static final ZennoTroFragmentArgs fromBundle(Bundle bundle) {
        // The presence of serviceName is checked through BundleArgsHelper, which receives the
        // class and the key name. The other two keys use bundle.containsKey directly.
        boolean hasServiceName = BundleArgsHelper.containsKey(bundle, "bundle", ZennoTroFragmentArgs.class, "serviceName");
        String string = "";
        String serviceName = string;
        // A key that is present but holds null is an error and does not fall back to "". For
        // example, a Bundle with no serviceName yields "", but one that maps serviceName to null
        // throws IllegalArgumentException.
        if (hasServiceName) {
            serviceName = bundle.getString("serviceName");
            if (serviceName == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        }
        String relationId = string;
        // The same rule applies here: an absent relationId gives "", and a null one throws.
        if (bundle.containsKey("relationId")) {
            relationId = bundle.getString("relationId");
            if (relationId == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        }
        String authorityType = string;
        if (bundle.containsKey("authorityType")) {
            authorityType = bundle.getString("authorityType");
            if (authorityType == null) {
                throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
            }
        }
        return new ZennoTroFragmentArgs(serviceName, relationId, authorityType);
    }

    @Override
    public final int hashCode() {
        // The hash uses all three fields, the same fields that equals compares, with serviceName
        // multiplied by 31 before relationId is combined in.
        int hash = serviceName.hashCode() * 31;
        int combined = HashCombiner.combine(relationId, hash, 31);
        String authorityType = this.authorityType;
        return combined + authorityType.hashCode();
    }

    /**
     * Prints every field, e.g. "MU98_18_ZennoTroFragmentArgs(serviceName=a, relationId=b,
     * authorityType=c)".
     */
    @Override
    public final String toString() {
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        String authorityType = this.authorityType;
        return StringConcat2.concat(StringConcat5.concat("MU98_18_ZennoTroFragmentArgs(serviceName=", serviceName, ", relationId=",
                relationId, ", authorityType="), authorityType, ")");
    }

    public ZennoTroFragmentArgs(String serviceName, String relationId, String authorityType) {
        // Null for any of the three arguments is rejected here, so every field is guaranteed
        // non-null for hashCode and toString.
        ArgumentChecks.checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", authorityType, "authorityType");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity check returns early before any field is compared.
        if (this == obj) {
            return true;
        }
        // The instanceof check makes null and objects of other types unequal.
        if (!(obj instanceof ZennoTroFragmentArgs)) {
            return false;
        }
        ZennoTroFragmentArgs other = (ZennoTroFragmentArgs) obj;
        if (!Intrinsics.areEqual(serviceName, other.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationId, other.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorityType, other.authorityType)) {
            return false;
        }
        return true;
    }
}
