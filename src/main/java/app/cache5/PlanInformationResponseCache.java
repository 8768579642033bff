/*
 * Holds one plan-information record: a group name, a hashed relation id, group and plan numbers,
 * three optional type and name strings, and a relation key. The relation key is either passed in
 * or built by IndexedKeys.key in the shorter constructor. equals, hashCode and toString cover all
 * eight fields in the same order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import app.brand.resources.AppendHelper;
import HashUtil.HashCombiner;
import hashing.StringHashCombiner;
import app.memory.IndexedKeys;

public final class PlanInformationResponseCache {
    public final String groupName;

    public final String hashedRelationId;
    public final int groupInformationNo;
    public final int planInformationNo;

    public final String servicedetailtype;

    public final String optionservicetype;

    public final String displayplanname;

    public final String relationKey;

    /**
     * Delegates to the full constructor. The derived relationKey comes from hashedRelationId and
     * groupInformationNo only, so planInformationNo plays no part in it.
     */
    public PlanInformationResponseCache(String groupName, String hashedRelationId, int groupInformationNo, int planInformationNo, String servicedetailtype,
            String optionservicetype, String displayplanname) {
        this(groupName, hashedRelationId, groupInformationNo, planInformationNo, servicedetailtype, optionservicetype, displayplanname,
                IndexedKeys.key(hashedRelationId, groupInformationNo));
    }

    public PlanInformationResponseCache(String groupName, String hashedRelationId, int groupInformationNo, int planInformationNo, String servicedetailtype,
            String optionservicetype, String displayplanname, String relationKey) {
        // These null checks exist only in the full constructor, so they run after the short
        // constructor has already passed hashedRelationId to IndexedKeys.key.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(relationKey, "relationKey");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.groupInformationNo = groupInformationNo;
        this.planInformationNo = planInformationNo;
        this.servicedetailtype = servicedetailtype;
        this.optionservicetype = optionservicetype;
        this.displayplanname = displayplanname;
        // relationKey takes part in equals and hashCode, so two records that match in every other
        // field but were built with different keys are unequal.
        this.relationKey = relationKey;
    }

    @Override
    public final int hashCode() {
        // groupName seeds the hash. The second required string goes through StringHashCombiner and
        // the two ints go through HashCombiner, each with multiplier 31.
        int result = this.groupName.hashCode() * 31;
        result = StringHashCombiner.combine(this.hashedRelationId, result, 31);
        result = HashCombiner.combine(this.groupInformationNo, result, 31);
        result = HashCombiner.combine(this.planInformationNo, result, 31);
        // A null optional string adds 0 before the multiply by 31. For instance, a running result
        // of 4 with servicedetailtype null becomes (4 + 0) * 31 = 124.
        result = (result + ((this.servicedetailtype == null) ? 0 : this.servicedetailtype.hashCode())) * 31;
        result = (result + ((this.optionservicetype == null) ? 0 : this.optionservicetype.hashCode())) * 31;
        result = (result + ((this.displayplanname == null) ? 0 : this.displayplanname.hashCode())) * 31;
        return this.relationKey.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("FUNC094_PlanInformationResponseCache(groupName=").append(this.groupName).append(", hashedRelationId=").append(this.hashedRelationId).append(", groupInformationNo=");
        builder.append(this.groupInformationNo).append(", planInformationNo=").append(this.planInformationNo).append(", servicedetailtype=");
        AppendHelper.appendParts(builder, this.servicedetailtype, ", optionservicetype=", this.optionservicetype, ", displayplanname=");
        return builder.append(this.displayplanname).append(", relationKey=").append(this.relationKey).append(")").toString();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanInformationResponseCache)) {
            return false;
        }
        PlanInformationResponseCache that = (PlanInformationResponseCache) obj;
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, that.hashedRelationId)) {
            return false;
        }
        // The two numbers are compared as plain ints before the nullable strings, which
        // Intrinsics.areEqual compares with null equal to null.
        if (this.groupInformationNo != that.groupInformationNo) {
            return false;
        }
        if (this.planInformationNo != that.planInformationNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servicedetailtype, that.servicedetailtype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionservicetype, that.optionservicetype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayplanname, that.displayplanname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationKey, that.relationKey)) {
            return false;
        }
        return true;
    }
}
