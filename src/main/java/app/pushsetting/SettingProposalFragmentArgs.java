/*
 * Holds the three string navigation arguments of the setting proposal screen, serviceName,
 * relationId and authorityType, each defaulting to the empty string. fromBundle rebuilds them from
 * a Bundle, taking "" for an absent key and rejecting a key that is present with a null value.
 * equals, hashCode and toString are value-based over the three fields in that order, so two args
 * with the same strings compare equal and hash alike.
 */
package app.pushsetting;

import android.os.Bundle;

import app.memory.StringConcat2;
import app.memory.StringConcat5;
import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SettingProposalFragmentArgs implements NavArgs {
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    /**
     * No-arg form, with all three arguments empty, matching the defaults fromBundle uses for
     * absent keys.
     */
    public SettingProposalFragmentArgs() {
        this("", "", "");
    }

    public SettingProposalFragmentArgs(String serviceName, String relationId, String authorityType) {
        // checkNotNullParameter rejects a null for any argument, so the fields are never null and
        // hashCode can call hashCode on them directly.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(authorityType, "authorityType");

        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingProposalFragmentArgs)) return false;
        SettingProposalFragmentArgs that = (SettingProposalFragmentArgs) o;
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId, that.relationId)) return false;
        if (!Intrinsics.areEqual(this.authorityType, that.authorityType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. For ("a", "b", "c"): 97*31 = 3007,
        // (3007+98)*31 = 96255, and 96255+99 = 96354.
        int i = this.serviceName.hashCode() * 31;
        int i2 = (i + this.relationId.hashCode()) * 31;
        return i2 + this.authorityType.hashCode();
    }

    @Override
    public String toString() {
        String serviceNameValue = this.serviceName;
        String relationIdValue = this.relationId;
        String authorityTypeValue = this.authorityType;
        return StringConcat2.concat(StringConcat5.concat("MU98_22_SettingProposalFragmentArgs(serviceName=", serviceNameValue, ", relationId=", relationIdValue,
                ", authorityType="), authorityTypeValue, ")");
    }

    /**
     * relationId and authorityType follow the same rule: an absent key gives "", a string value is
     * kept, and a null value throws IllegalArgumentException. For example, a bundle lacking
     * authorityType gets "", while one mapping it to null throws.
     */
    public static final SettingProposalFragmentArgs fromBundle(Bundle bundle) {
        String serviceName;
        String authorityType;
        String relationId;
        // Presence of serviceName is decided by BundleArgsHelper.containsKey rather than
        // Bundle.containsKey; a null value found under the key still throws.
        if (BundleArgsHelper.containsKey(bundle, "bundle", SettingProposalFragmentArgs.class, "serviceName")) {
            String serviceNameValue = bundle.getString("serviceName");
            serviceName = serviceNameValue;
            if (serviceNameValue == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            serviceName = "";
        }
        if (bundle.containsKey("relationId")) {
            String relationIdValue = bundle.getString("relationId");
            relationId = relationIdValue;
            if (relationIdValue == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            relationId = "";
        }
        if (bundle.containsKey("authorityType")) {
            String authorityTypeValue = bundle.getString("authorityType");
            authorityType = authorityTypeValue;
            if (authorityTypeValue == null) {
                throw new IllegalArgumentException("Argument \"authorityType\" is marked as non-null but was passed a null value.");
            }
        } else {
            authorityType = "";
        }
        return new SettingProposalFragmentArgs(serviceName, relationId, authorityType);
    }
}
