/*
 * Navigation arguments for the contract info screen: three non-null strings for service name,
 * relation id and push id, each defaulting to empty text. fromBundle reads each key that is
 * present and uses empty text for each one that is absent. It throws IllegalArgumentException when
 * a present key holds null. equals, hashCode and toString treat it as a value over all three
 * fields.
 */
package app.sylevo.contract;

import kotlin.jvm.internal.Intrinsics;

import HashUtil.HashCombiner;
import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

public final class ContractInfoFragmentArgs implements NavArgs {
    public final String pushId;
    public final String relationId;
    public final String serviceName;

    public ContractInfoFragmentArgs() {
        this("", "", "");
    }

    public ContractInfoFragmentArgs(String str, String str2, String str3) {
        // Throws NullPointerException naming the first null argument, checked in the order
        // serviceName, relationId, pushId.
        ArgumentChecks.checkNotNullArguments(str, "serviceName", str2, "relationId", str3, "pushId");
        this.serviceName = str;
        this.relationId = str2;
        this.pushId = str3;
    }

    public static final ContractInfoFragmentArgs fromBundle(Bundle bundle) {
        // The service-name presence check goes through BundleArgsHelper, while the other two keys
        // call the bundle's containsKey directly.
        boolean hasServiceName = BundleArgsHelper.containsKey(bundle, "bundle", ContractInfoFragmentArgs.class, "serviceName");
        // Preset to empty text so that an absent pushId key needs no else branch.
        String pushId = "";
        String serviceName;
        if (hasServiceName) {
            serviceName = bundle.getString("serviceName");
            // A key that is present but null is an error, unlike an absent key. For example,
            // serviceName mapped to null throws, while a bundle without the key yields empty text.
            if (serviceName == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            serviceName = "";
        }
        String relationId;
        if (bundle.containsKey("relationId")) {
            relationId = bundle.getString("relationId");
            if (relationId == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            relationId = "";
        }
        if (bundle.containsKey("pushId")) {
            pushId = bundle.getString("pushId");
            if (pushId == null) {
                throw new IllegalArgumentException("Argument \"pushId\" is marked as non-null but was passed a null value.");
            }
        }
        return new ContractInfoFragmentArgs(serviceName, relationId, pushId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractInfoFragmentArgs)) {
            return false;
        }
        ContractInfoFragmentArgs args = (ContractInfoFragmentArgs) other;
        return Intrinsics.areEqual(this.serviceName, args.serviceName) && Intrinsics.areEqual(this.relationId, args.relationId) && Intrinsics.areEqual(this.pushId, args.pushId);
    }

    @Override
    public int hashCode() {
        // The hash starts as serviceName's hash times 31, HashCombiner then mixes in relationId
        // with 31, and pushId's hash is added last without a further multiply.
        int i = this.serviceName.hashCode() * 31;
        int i2 = HashCombiner.combine(this.relationId, i, 31);
        return this.pushId.hashCode() + i2;
    }

    @Override
    public String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.pushId;
        // The text uses the name MU11_02_SylevoContractInfoFragmentArgs, e.g.
        // "MU11_02_SylevoContractInfoFragmentArgs(serviceName=a, relationId=b, pushId=c)".
        return StringConcat2.concat(StringConcat5.concat("MU11_02_SylevoContractInfoFragmentArgs(serviceName=", str, ", relationId=", str2, ", pushId="), str3, ")");
    }
}
