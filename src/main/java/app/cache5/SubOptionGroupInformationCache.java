/*
 * Describes one sub-option group entry: group name, hashed relation id, group, sub-option and plan
 * numbers, two optional type strings, and a relation key. The seven-argument constructor derives
 * the key through IndexedKeys and hands off to the eight-argument one, which checks the required
 * strings and assigns the fields. equals and hashCode cover all eight fields, including the key,
 * in declaration order.
 */
package app.cache5;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.memory.IndexedKeys;
import app.sylevo.contract.ArgumentChecks;

public final class SubOptionGroupInformationCache {
    public final String groupName;
    public final String hashedRelationId;
    public final int groupInformationNo;
    public final int subOptionInformationNo;
    public final int planInformationNo;
    public final String serviceDetailType;
    public final String subOptionServiceType;
    public final String relationKey;

    // The relation key is derived from the hashed relation id and the group number.
    public SubOptionGroupInformationCache(String groupName, String hashedRelationId, int groupInformationNo, int subOptionInformationNo, int planInformationNo, String serviceDetailType, String subOptionServiceType) {
        // Delegating keeps the checks and assignments in one place. The eight-argument form stores
        // whatever key it is given, so only this form ties the key to the id and group number.
        this(groupName, hashedRelationId, groupInformationNo, subOptionInformationNo, planInformationNo, serviceDetailType, subOptionServiceType, IndexedKeys.buildRelationKey(hashedRelationId, groupInformationNo));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubOptionGroupInformationCache)) {
            return false;
        }
        SubOptionGroupInformationCache typedOther = (SubOptionGroupInformationCache) other;
        if (!Intrinsics.areEqual(this.groupName, typedOther.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, typedOther.hashedRelationId)) {
            return false;
        }
        // The three numbers are ints and compare with != directly, while strings go through the
        // null-aware check.
        if (this.groupInformationNo != typedOther.groupInformationNo) {
            return false;
        }
        if (this.subOptionInformationNo != typedOther.subOptionInformationNo) {
            return false;
        }
        if (this.planInformationNo != typedOther.planInformationNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceDetailType, typedOther.serviceDetailType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subOptionServiceType, typedOther.subOptionServiceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationKey, typedOther.relationKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The group name hash times 31 is combined with the relation id through HashCombiner. Then
        // group number, sub-option number, plan number, service detail type, sub-option service
        // type and relation key are each added after multiplying the running total by 31. A null
        // type string counts as 0.
        return this.relationKey.hashCode() + ((((this.serviceDetailType == null ? 0 : this.serviceDetailType.hashCode()) + ((this.planInformationNo + ((this.subOptionInformationNo + ((this.groupInformationNo + HashCombiner.combineHash(this.hashedRelationId, this.groupName.hashCode() * 31, 31)) * 31)) * 31)) * 31)) * 31 + (this.subOptionServiceType != null ? this.subOptionServiceType.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "FUNC094_SubOptionGroupInformationResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", groupInformationNo=" + this.groupInformationNo + ", subOptionInformationNo=" + this.subOptionInformationNo + ", planInformationNo=" + this.planInformationNo + ", serviceDetailType=" + this.serviceDetailType + ", subOptionServiceType=" + this.subOptionServiceType + ", relationKey=" + this.relationKey + ")";
    }

    public SubOptionGroupInformationCache(String groupName, String hashedRelationId, int groupInformationNo, int subOptionInformationNo, int planInformationNo, String serviceDetailType, String subOptionServiceType, String relationKey) {
        // Group name, hashed relation id and relation key are passed with their names to the
        // check; the numbers and the two type strings are not, and hashCode guards both type
        // strings against null.
        ArgumentChecks.checkNotNullArguments(groupName, "groupName", hashedRelationId, "hashedRelationId", relationKey, "relationKey");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.groupInformationNo = groupInformationNo;
        this.subOptionInformationNo = subOptionInformationNo;
        this.planInformationNo = planInformationNo;
        this.serviceDetailType = serviceDetailType;
        this.subOptionServiceType = subOptionServiceType;
        this.relationKey = relationKey;
    }
}
