/*
 * Describes a navigation to the warning detail destination: the action id is fixed, and
 * getArguments packs the fields into a Bundle for the destination to read. Only data, dataId and
 * type come from the caller; the other six fields are fixed at construction to zero, false, an
 * empty refreshDate or a null decisionOperationDate. equals and hashCode take in all nine argument
 * fields but not actionId, which is the same for every instance, and toString lists the fields in
 * declaration order.
 */
package app.cyrebex;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import HashUtil.HashCombiner;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderHelper;


public final class CyreBexWarningDirections implements NavDirections {
    public final String data;
    public final int remotePriority;
    public final int cancelPropriety;
    public final String refreshDate;
    public final String decisionOperationDate;
    public final int backDoorFlag;
    public final boolean isNecessaryAuth;
    public final int dataId;
    public final String type;
    public final int actionId;

    /**
     * str is data, i is dataId and str2 is type; none of them is checked for null here.
     */
    public CyreBexWarningDirections(String str, int i, String str2) {
        this.data = str;
        this.remotePriority = 0;
        this.cancelPropriety = 0;
        this.refreshDate = "";
        // The only field left null; hashCode maps it to 0, equals compares it null-safely, and
        // getArguments stores a null string under its key.
        this.decisionOperationDate = null;
        this.backDoorFlag = 0;
        this.isNecessaryAuth = false;
        this.dataId = i;
        this.type = str2;
        this.actionId = R.id.mu71_02_car_security_state_warning_detail;
    }

    @Override
    public Bundle getArguments() {
        // Every field except actionId is written, including the fixed defaults, under keys that
        // must match the names the destination reads.
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putString("data", this.data);
        bundle.putInt("remotePriority", this.remotePriority);
        bundle.putInt("cancelPropriety", this.cancelPropriety);
        bundle.putString("refreshDate", this.refreshDate);
        bundle.putString("decisionOperationDate", this.decisionOperationDate);
        bundle.putInt("backDoorFlag", this.backDoorFlag);
        bundle.putBoolean("isNecessaryAuth", this.isNecessaryAuth);
        bundle.putInt("dataId", this.dataId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Calls hashCode on data, refreshDate and type directly, so those must be non-null;
        // decisionOperationDate is the only field guarded.
        int hashCode = this.data.hashCode() * 31;
        int remotePriorityHash = HashCombiner.combineHash(this.remotePriority, hashCode, 31);
        int cancelProprietyHash = HashCombiner.combineHash(this.cancelPropriety, remotePriorityHash, 31);
        int refreshDateHash = (cancelProprietyHash + this.refreshDate.hashCode()) * 31;
        String decisionOperationDate = this.decisionOperationDate;
        int decisionOperationDateHash = (refreshDateHash + (decisionOperationDate == null ? 0 : decisionOperationDate.hashCode())) * 31;
        int combineHash = HashCombiner.combineHash(this.backDoorFlag, decisionOperationDateHash, 31);
        // The boolean contributes 1 or 0 before the next multiplication by 31.
        int i2 = this.isNecessaryAuth ? 1 : 0;
        int combineHash2 = (combineHash + i2) * 31;
        int dataIdHash = HashCombiner.combineHash(this.dataId, combineHash2, 31);
        return this.type.hashCode() + dataIdHash;
    }

    public String toString() {
        String str = this.data;
        int i = this.remotePriority;
        int i2 = this.cancelPropriety;
        String str2 = this.refreshDate;
        String str3 = this.decisionOperationDate;
        int i3 = this.backDoorFlag;
        boolean z = this.isNecessaryAuth;
        int i4 = this.dataId;
        String str4 = this.type;
        StringBuilder start = StringBuilderHelper.start("Mu7102CyreBexStateWarningDetail(data=", str, ", remotePriority=", i, ", cancelPropriety=");
        start.append(i2);
        start.append(", refreshDate=");
        start.append(str2);
        start.append(", decisionOperationDate=");
        start.append(str3);
        start.append(", backDoorFlag=");
        start.append(i3);
        start.append(", isNecessaryAuth=");
        start.append(z);
        start.append(", dataId=");
        start.append(i4);
        start.append(", type=");
        // type is appended last, after the builder has been turned into a String.
        return String.valueOf(start) + str4 + ")";
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CyreBexWarningDirections)) {
            return false;
        }
        CyreBexWarningDirections cyreBexWarningDirections = (CyreBexWarningDirections) object;
        // Intrinsics.areEqual tolerates nulls, so unlike hashCode this comparison works even when
        // string fields are null.
        return Intrinsics.areEqual(this.data, cyreBexWarningDirections.data) && this.remotePriority == cyreBexWarningDirections.remotePriority && this.cancelPropriety == cyreBexWarningDirections.cancelPropriety && Intrinsics.areEqual(this.refreshDate, cyreBexWarningDirections.refreshDate) && Intrinsics.areEqual(this.decisionOperationDate, cyreBexWarningDirections.decisionOperationDate) && this.backDoorFlag == cyreBexWarningDirections.backDoorFlag && this.isNecessaryAuth == cyreBexWarningDirections.isNecessaryAuth && this.dataId == cyreBexWarningDirections.dataId && Intrinsics.areEqual(this.type, cyreBexWarningDirections.type);
    }
}
