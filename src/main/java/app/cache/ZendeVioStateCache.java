/*
 * Stores eight string fields of a cached state record as a value with field-by-field equality,
 * hashing and a labelled text form. equals and hashCode rely on the constructor's null checks:
 * hashCode calls the two required fields' hashCode directly and null-checks only the six optional
 * ones.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached remote selterel state. groupName and relationId are required, and the other six
 * strings are optional and stored as given.
 */
public final class ZendeVioStateCache {
    public final String groupName;
    public final String relationId;
    public final String reservNo;
    public final String switchDate;
    public final String imobiStatus;
    public final String reqStatus;
    public final String startDate;
    public final String endDate;

    public ZendeVioStateCache(
        String groupName,
        String relationId,
        String reservNo,
        String switchDate,
        String imobiStatus,
        String reqStatus,
        String startDate,
        String endDate
    ) {
        // checkNotNullParameter throws before any field is set when either required argument is
        // null, and its message names the parameter.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.reservNo = reservNo;
        this.switchDate = switchDate;
        this.imobiStatus = imobiStatus;
        this.reqStatus = reqStatus;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ZendeVioStateCache)) return false;
        ZendeVioStateCache state = (ZendeVioStateCache) obj;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.groupName, state.groupName)) return false;
        if (!Intrinsics.areEqual(this.relationId, state.relationId)) return false;
        if (!Intrinsics.areEqual(this.reservNo, state.reservNo)) return false;
        if (!Intrinsics.areEqual(this.switchDate, state.switchDate)) return false;
        if (!Intrinsics.areEqual(this.imobiStatus, state.imobiStatus)) return false;
        if (!Intrinsics.areEqual(this.reqStatus, state.reqStatus)) return false;
        if (!Intrinsics.areEqual(this.startDate, state.startDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, state.endDate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // There is no null check on the two required fields, because the constructor already
        // rejects null for them.
        int result = this.groupName.hashCode() * 31;
        int relationHash = (this.relationId.hashCode() + result) * 31;
        // Each optional field adds its hash, or 0 when null, and then the total is multiplied by
        // 31; with all six optional fields null, the result is (groupName hash*31 + relationId
        // hash)*31^6, with int overflow wrapping around.
        int reservHash = (this.reservNo == null) ? 0 : this.reservNo.hashCode();
        relationHash = (relationHash + reservHash) * 31;
        int switchHash = (this.switchDate == null) ? 0 : this.switchDate.hashCode();
        relationHash = (relationHash + switchHash) * 31;
        int statusHash = (this.imobiStatus == null) ? 0 : this.imobiStatus.hashCode();
        relationHash = (relationHash + statusHash) * 31;
        int reqHash = (this.reqStatus == null) ? 0 : this.reqStatus.hashCode();
        relationHash = (relationHash + reqHash) * 31;
        int startHash = (this.startDate == null) ? 0 : this.startDate.hashCode();
        relationHash = (relationHash + startHash) * 31;
        int endHash = (this.endDate == null) ? 0 : this.endDate.hashCode();
        return relationHash + endHash;
    }

    @Override
    public final String toString() {
        // The text begins with the fixed label shown and lists all eight fields, with null ones
        // printed as null.
        return "FUNC157_ZendeVioStateCache(groupName=" + 
            this.groupName + ", relationId=" + 
            this.relationId + ", reservNo=" + 
            this.reservNo + ", switchDate=" + 
            this.switchDate + ", imobiStatus=" + 
            this.imobiStatus + ", reqStatus=" + 
            this.reqStatus + ", startDate=" + 
            this.startDate + ", endDate=" + 
            this.endDate + ")";
    }
}
