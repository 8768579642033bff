/*
 * Immutable value holder for a group name, a hashed relation id and a call result. The constructor
 * passes all three to a check before storing them. Equality compares the three strings field by
 * field, and the hash mixes the same three, so equal instances hash alike and can serve as keys in
 * hash-based collections.
 */
package app.cache5;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.sylevo.contract.ArgumentChecks;

public final class ApplicablePlanInfoCache {
    public final String groupName;
    public final String hashedRelationId;
    public final String callResult;

    public ApplicablePlanInfoCache(String groupName, String hashedRelationId, String callResult) {
        // Each value is passed next to the name used for it, so the arguments and their names must
        // stay in step if a field is added or reordered.
        ArgumentChecks.checkNotNullArguments(groupName, "groupName", hashedRelationId, "hashedRelationId", callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
    }

    public int hashCode() {
        // The group name hash is scaled by 31 and passed to HashCombiner with the relation id,
        // then the call result hash is added; the fields used here must stay the same as in
        // equals, or equal objects could hash differently.
        return this.callResult.hashCode() + HashCombiner.combineHash(this.hashedRelationId, this.groupName.hashCode() * 31, 31);
    }

    public String toString() {
        return "FUNC094_ApplicableplanInfoResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", callResult=" + this.callResult + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicablePlanInfoCache)) {
            return false;
        }
        ApplicablePlanInfoCache typedOther = (ApplicablePlanInfoCache) other;
        if (!Intrinsics.areEqual(this.groupName, typedOther.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, typedOther.hashedRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callResult, typedOther.callResult)) {
            return false;
        }
        return true;
    }
}
