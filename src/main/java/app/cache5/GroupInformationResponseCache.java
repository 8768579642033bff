/*
 * Records one group-information entry as an immutable value: service name, hashed relation id, an
 * integer group number and a relation key. The three-argument constructor derives the key from the
 * hashed id and the number through IndexedKeys.indexedKey. The four-argument one stores whatever
 * key it is given. All four fields, the key included, decide equality and hashing.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import app.memory.IndexedKeys;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupInformationResponseCache {
    @NotNull
    public final String serviceName;
    @NotNull
    public final String hashedRelationId;
    public final int groupInformationNo;
    @NotNull
    public final String relationKey;

    public GroupInformationResponseCache(@NotNull String serviceName, @NotNull String hashedRelationId, int groupInformationNo) {
        // Delegates so that the null checks and assignments live in one place. The derived key is
        // then checked like any key passed in directly.
        this(serviceName, hashedRelationId, groupInformationNo, IndexedKeys.indexedKey(hashedRelationId, groupInformationNo));
    }

    public GroupInformationResponseCache(@NotNull String serviceName, @NotNull String hashedRelationId, int groupInformationNo, @NotNull String relationKey) {
        // Each of the three references is null-checked. groupInformationNo is a primitive and
        // accepts any int, including zero and negatives.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(relationKey, "relationKey");
        this.serviceName = serviceName;
        this.hashedRelationId = hashedRelationId;
        this.groupInformationNo = groupInformationNo;
        this.relationKey = relationKey;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.serviceName;
        String str2 = this.hashedRelationId;
        int i = this.groupInformationNo;
        String str3 = this.relationKey;
        return "FUNC094_GroupInformationResponseCache(serviceName=" + str + ", hashedRelationId=" + str2 + ", groupInformationNo=" + i + ", relationKey=" + str3 + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.serviceName.hashCode();
        // The group number enters through Integer.hashCode, which is the number itself. A number
        // one higher therefore adds 31 to the hash when the other three fields stay the same.
        return (((((result * 31) + this.hashedRelationId.hashCode()) * 31) + Integer.hashCode(this.groupInformationNo)) * 31) + this.relationKey.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupInformationResponseCache)) {
            return false;
        }
        GroupInformationResponseCache groupInformationResponseCache = (GroupInformationResponseCache) other;
        // The group number is compared with == as a primitive, and the strings go through the
        // null-safe areEqual.
        return Intrinsics.areEqual(this.serviceName, groupInformationResponseCache.serviceName) && Intrinsics.areEqual(this.hashedRelationId, groupInformationResponseCache.hashedRelationId) && this.groupInformationNo == groupInformationResponseCache.groupInformationNo && Intrinsics.areEqual(this.relationKey, groupInformationResponseCache.relationKey);
    }
}
