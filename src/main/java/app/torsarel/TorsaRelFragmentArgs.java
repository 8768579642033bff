/*
 * Carries three string navigation arguments (service name, relation id and authority type), each
 * non-null and defaulting to the empty string. fromBundle reads them from a Bundle, the
 * constructor rejects nulls, and equals and hashCode both depend on all three values.
 */
package app.torsarel;

import HashUtil.HashCombiner;
import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TorsaRelFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    public TorsaRelFragmentArgs() {
        // An empty instance equals any other instance built from three empty strings.
        this("", "", "");
    }

    /**
     * Missing keys keep their empty default; e.g. a bundle holding only relationId "r1" gives ("",
     * "r1", "").
     */
    public static final TorsaRelFragmentArgs fromBundle(Bundle bundle) {
        String serviceName = "";
        // The presence of serviceName is checked through BundleArgsHelper.containsKey, while the
        // other two keys are checked directly on the bundle.
        if (BundleArgsHelper.containsKey(bundle, "bundle", TorsaRelFragmentArgs.class, "serviceName")) {
            serviceName = bundle.getString("serviceName");
            // getString also returns null when the key holds a non-String value, so a present key
            // mapped to null or to another type throws here.
            if (serviceName == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        }
        String relationId = "";
        if (bundle.containsKey("relationId")) {
            relationId = bundle.getString("relationId");
            if (relationId == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        }
        String authorityType = "";
        if (bundle.containsKey("authorityType")) {
            authorityType = bundle.getString("authorityType");
            if (authorityType == null) {
                throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
            }
        }
        return new TorsaRelFragmentArgs(serviceName, relationId, authorityType);
    }

    @Override
    public final int hashCode() {
        // Mixes all three strings, in line with equals; HashCombiner.combine folds in relationId.
        return this.authorityType.hashCode() + HashCombiner.combine(this.relationId, this.serviceName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "MU98_14_SettingTorsaRelFragmentArgs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", authorityType=" + this.authorityType + ")";
    }

    public TorsaRelFragmentArgs(String serviceName, String relationId, String authorityType) {
        // Each argument is checked for null first, so a null fails before any field is set.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(authorityType, "authorityType");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorsaRelFragmentArgs)) {
            return false;
        }
        TorsaRelFragmentArgs torsaRelFragmentArgs = (TorsaRelFragmentArgs) obj;
        // Fields are compared in order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.serviceName, torsaRelFragmentArgs.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, torsaRelFragmentArgs.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorityType, torsaRelFragmentArgs.authorityType)) {
            return false;
        }
        return true;
    }
}
