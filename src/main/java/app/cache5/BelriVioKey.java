/*
 * Immutable key of three strings, a group name, a hashed relation id and a file id, whose equals
 * and hashCode both cover all three fields, so two keys built from equal strings match in
 * hash-based maps and sets.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;

public final class BelriVioKey {
    public final String groupName;
    public final String hashedRelationId;
    public final String fileId;

    public BelriVioKey(String groupName, String hashedRelationId, String fileId) {
        // hashCode dereferences all three fields with no null guard, so this check must run before
        // the assignments and keep rejecting null.
        app.sylevo.contract.ArgumentChecks.checkNotNullArguments(groupName, "groupName", hashedRelationId, "hashedRelationId", fileId, "fileId");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.fileId = fileId;
    }

    public final int hashCode() {
        return this.fileId.hashCode() + HashUtil.HashCombiner.combine(this.hashedRelationId, this.groupName.hashCode() * 31, 31);
    }

    public final String toString() {
        return new StringBuilder().append("FUNC061_BelriVioList(groupName=").append(this.groupName).append(", hashedRelationId=").append(this.hashedRelationId).append(", fileId=").append(this.fileId).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelriVioKey)) {
            return false;
        }
        BelriVioKey belriVioKey = (BelriVioKey) obj;
        // areEqual is null-safe, and the fields compared are exactly those hashed, which keeps
        // equals consistent with hashCode.
        return Intrinsics.areEqual(this.groupName, belriVioKey.groupName) && Intrinsics.areEqual(this.hashedRelationId, belriVioKey.hashedRelationId) && Intrinsics.areEqual(this.fileId, belriVioKey.fileId);
    }
}
