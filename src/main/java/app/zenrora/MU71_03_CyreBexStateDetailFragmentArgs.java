/*
 * Holds the navigation arguments of the CyreBex state detail screen and reads them back out of a
 * Bundle. fromBundle checks the keys one after another and throws IllegalArgumentException at the
 * first required key that is missing, or at a null in a non-null string. A bad bundle therefore
 * never yields a partly filled object. equals, hashCode and toString cover all nine fields in
 * declaration order, so two argument sets with the same values compare equal.
 */
package app.zenrora;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import text.StringBuilderHelper;

import app.qrfragment.BundleArgsHelper;

import app.memory.ToStringFinisher;

import hashing.StringHashCombiner;

import HashUtil.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class MU71_03_CyreBexStateDetailFragmentArgs implements NavArgs {
    public final String data;
    public final int remotePriority;
    public final int cancelPropriety;
    public final String refreshDate;
    /**
     * The only string argument allowed to be null; fromBundle stores whatever getString returns,
     * and equals and hashCode accept null.
     */
    public final String decisionOperationDate;
    public final int backDoorFlag;
    public final boolean isNecessaryAuth;
    public final int dataId;
    public final String type;

    public static final MU71_03_CyreBexStateDetailFragmentArgs fromBundle(Bundle bundle) {
        String type;
        // "type" is optional and defaults to an empty string
        if (BundleArgsHelper.containsKey(bundle, "bundle", MU71_03_CyreBexStateDetailFragmentArgs.class, "type")) {
            type = bundle.getString("type");
            // A "type" key that is present but holds null is rejected rather than replaced by the
            // empty default.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = "";
        }
        // Checks run in the order type, data, remotePriority, cancelPropriety, refreshDate,
        // decisionOperationDate, backDoorFlag, isNecessaryAuth, dataId, and the first one that
        // fails decides the exception message.
        if (!bundle.containsKey("data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("data");
        if (string != null) {
            if (!bundle.containsKey("remotePriority")) {
                throw new IllegalArgumentException("Required argument \"remotePriority\" is missing and does not have an android:defaultValue");
            }
            // After containsKey succeeds, Bundle.getInt still returns 0 if the stored value is not
            // an int, so a wrongly typed value passes as 0.
            int i = bundle.getInt("remotePriority");
            if (bundle.containsKey("cancelPropriety")) {
                int i2 = bundle.getInt("cancelPropriety");
                if (!bundle.containsKey("refreshDate")) {
                    throw new IllegalArgumentException("Required argument \"refreshDate\" is missing and does not have an android:defaultValue");
                }
                String string2 = bundle.getString("refreshDate");
                if (string2 != null) {
                    if (!bundle.containsKey("decisionOperationDate")) {
                        throw new IllegalArgumentException("Required argument \"decisionOperationDate\" is missing and does not have an android:defaultValue");
                    }
                    // No null check follows here, so a present key holding null becomes a null
                    // decisionOperationDate.
                    String string3 = bundle.getString("decisionOperationDate");
                    if (!bundle.containsKey("backDoorFlag")) {
                        throw new IllegalArgumentException("Required argument \"backDoorFlag\" is missing and does not have an android:defaultValue");
                    }
                    int i3 = bundle.getInt("backDoorFlag");
                    if (!bundle.containsKey("isNecessaryAuth")) {
                        throw new IllegalArgumentException("Required argument \"isNecessaryAuth\" is missing and does not have an android:defaultValue");
                    }
                    boolean z = bundle.getBoolean("isNecessaryAuth");
                    if (bundle.containsKey("dataId")) {
                        return new MU71_03_CyreBexStateDetailFragmentArgs(string, i, i2, string2, string3, i3, z, bundle.getInt("dataId"), type);
                    }
                    throw new IllegalArgumentException("Required argument \"dataId\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"refreshDate\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"cancelPropriety\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }

    public MU71_03_CyreBexStateDetailFragmentArgs(String data, int remotePriority, int cancelPropriety, String refreshDate, String decisionOperationDate, int backDoorFlag, boolean isNecessaryAuth, int dataId, String type) {
        this.data = data;
        this.remotePriority = remotePriority;
        this.cancelPropriety = cancelPropriety;
        this.refreshDate = refreshDate;
        this.decisionOperationDate = decisionOperationDate;
        this.backDoorFlag = backDoorFlag;
        this.isNecessaryAuth = isNecessaryAuth;
        this.dataId = dataId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MU71_03_CyreBexStateDetailFragmentArgs)) {
            return false;
        }
        MU71_03_CyreBexStateDetailFragmentArgs other = (MU71_03_CyreBexStateDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.data, other.data) && this.remotePriority == other.remotePriority && this.cancelPropriety == other.cancelPropriety && Intrinsics.areEqual(this.refreshDate, other.refreshDate) && Intrinsics.areEqual(this.decisionOperationDate, other.decisionOperationDate) && this.backDoorFlag == other.backDoorFlag && this.isNecessaryAuth == other.isNecessaryAuth && this.dataId == other.dataId && Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public final int hashCode() {
        // data and type are dereferenced directly, so both must be non-null; fromBundle guarantees
        // this, but the constructor does not check.
        int i = this.data.hashCode() * 31;
        int i1 = HashCombiner.combine(this.remotePriority, i, 31);
        int i2 = HashCombiner.combine(this.cancelPropriety, i1, 31);
        int i3 = StringHashCombiner.combine(this.refreshDate, i2, 31);
        String decisionOperationDate = this.decisionOperationDate;
        // A null decisionOperationDate adds 0 before the multiply by 31.
        int i4 = (i3 + (decisionOperationDate == null ? 0 : decisionOperationDate.hashCode())) * 31;
        int i5 = HashCombiner.combine(this.backDoorFlag, i4, 31);
        int i6 = this.isNecessaryAuth ? 1 : 0;
        // The boolean adds 1 or 0. For example, true turns i5 into (i5 + 1) * 31.
        int i7 = (i5 + (i6 != 0 ? 1 : i6)) * 31;
        int i8 = HashCombiner.combine(this.dataId, i7, 31);
        // type's hash is added last with no trailing multiply.
        return this.type.hashCode() + i8;
    }

    @Override
    public final String toString() {
        StringBuilder append = StringBuilderHelper.buildArgs("MU71_03_CyreBexStateDetailFragmentArgs(data=", this.data, ", remotePriority=", this.remotePriority, ", cancelPropriety=").append(this.cancelPropriety).append(", refreshDate=").append(this.refreshDate).append(", decisionOperationDate=").append(this.decisionOperationDate).append(", backDoorFlag=").append(this.backDoorFlag).append(", isNecessaryAuth=").append(this.isNecessaryAuth).append(", dataId=").append(this.dataId).append(", type=");
        // The text ends with type followed by the closing parenthesis.
        return ToStringFinisher.finish(append, this.type, ")");
    }
}
