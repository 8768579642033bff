/*
 * Describes one navigation action with a fixed action resource id. The constructor stores the
 * selected item's values, getActionId returns the id, and getArguments packs the values into a
 * Bundle for the destination. equals, hashCode and toString cover the same nine values, so two
 * directions built from equal inputs compare equal and hash alike.
 */
package app.cyrebex;

import HashUtil.HashCombiner;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;

public final class CyreBexStateFragmentActionSelectItem implements NavDirections {
    public final String data;
    public final int remotePriority;
    public final int cancelPropriety;
    public final String refreshDate;
    public final String decisionOperationDate;
    public final int backDoorFlag;
    public final boolean isNecessaryAuth;
    /**
     * Not a constructor parameter: it is always 0, yet it is still written to the Bundle and
     * compared in equals.
     */
    public final int dataId;
    public final String type;
    /**
     * A fixed resource id, left out of equals and hashCode because it is the same for every
     * instance.
     */
    public final int actionId;

    public CyreBexStateFragmentActionSelectItem(String data, int remotePriority, int
            cancelPropriety, String refreshDate, String decisionOperationDate,
                                                    int backDoorFlag, boolean isNecessaryAuth, String type) {
        this.data = data;
        this.remotePriority = remotePriority;
        this.cancelPropriety = cancelPropriety;
        this.refreshDate = refreshDate;
        this.decisionOperationDate = decisionOperationDate;
        this.backDoorFlag = backDoorFlag;
        this.isNecessaryAuth = isNecessaryAuth;
        this.dataId = 0;
        this.type = type;
        this.actionId = R.id.mu71_02_car_security_state_fragment_action_select_item;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // The keys are the field names exactly as they stand, and the destination must read them
        // back under the same names. Null Strings are stored as null rather than skipped, so every
        // key is present.
        Bundle arguments = new Bundle();
        arguments.putString("type", this.type);
        arguments.putString("data", this.data);
        arguments.putInt("remotePriority", this.remotePriority);
        arguments.putInt("cancelPropriety", this.cancelPropriety);
        arguments.putString("refreshDate", this.refreshDate);
        arguments.putString("decisionOperationDate", this.decisionOperationDate);
        arguments.putInt("backDoorFlag", this.backDoorFlag);
        arguments.putBoolean("isNecessaryAuth", this.isNecessaryAuth);
        arguments.putInt("dataId", this.dataId);
        return arguments;
    }

    @Override
    public final int hashCode() {
        // data and type are dereferenced with no null check, so both must be non-null or hashCode
        // throws NullPointerException. decisionOperationDate adds 0 when null.
        int dataHash = this.data.hashCode() * 31;
        // Each step hands the next field, the running value and the multiplier 31 to
        // HashCombiner.combine, folding the fields in the same order that equals checks them.
        int priorityHash = HashCombiner.combine(this.remotePriority, dataHash, 31);
        int cancelHash = HashCombiner.combine(this.cancelPropriety, priorityHash, 31);
        int refreshHash = HashCombiner.combine(this.refreshDate, cancelHash, 31);
        String decisionDate = this.decisionOperationDate;
        int decisionHash = (refreshHash + (decisionDate == null ? 0 : decisionDate.hashCode())) * 31;
        int backDoorHash = HashCombiner.combine(this.backDoorFlag, decisionHash, 31);
        int authFlag = this.isNecessaryAuth ? 1 : 0;
        // Adds 1 for true and 0 for false before multiplying; for example, a running value of 10
        // gives 341 when auth is needed and 310 when it is not.
        int authHash = (backDoorHash + (authFlag != 0 ? 1 : authFlag)) * 31;
        int dataIdHash = HashCombiner.combine(this.dataId, authHash, 31);
        // type is added last, with no further multiply.
        return this.type.hashCode() + dataIdHash;
    }

    @Override
    public final String toString() {
        var data = this.data;

        var remotePriority = this.remotePriority;

        var cancelPropriety = this.cancelPropriety;

        var refreshDate = this.refreshDate;

        var decisionOperationDate = this.decisionOperationDate;

        var backDoorFlag = this.backDoorFlag;

        var isNecessaryAuth = this.isNecessaryAuth;

        var dataId = this.dataId;

        var type = this.type;



        return
                "Mu7102CyreBexStateFragmentActionSelectItem(data=" + data + ", " +
                "remotePriority=" + remotePriority + ", cancelPropriety=" + cancelPropriety +
                ", refreshDate=" + refreshDate + ", decisionOperationDate=" + decisionOperationDate +
                ", backDoorFlag=" + backDoorFlag + ", isNecessaryAuth=" + isNecessaryAuth + ", " +
                "dataId=" + dataId + ", type=" + type + ")";



    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CyreBexStateFragmentActionSelectItem)) {
            return false;
        } else {
            var that = (CyreBexStateFragmentActionSelectItem)other;
            // areEqual counts two nulls as equal, so the nullable date fields compare without
            // extra checks.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else if (this.remotePriority != that.remotePriority) {
                return false;
            } else if (this.cancelPropriety != that.cancelPropriety) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshDate, that.refreshDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.decisionOperationDate, that.decisionOperationDate)) {
                return false;
            } else if (this.backDoorFlag != that.backDoorFlag) {
                return false;
            } else if (this.isNecessaryAuth != that.isNecessaryAuth) {
                return false;
            } else if (this.dataId != that.dataId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, that.type);
            }
        }
    }
}
