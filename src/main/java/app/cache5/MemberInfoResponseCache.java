/*
 * Holds one cached result as an immutable value made of three required strings and an optional
 * memberDivision. equals, hashCode and toString each walk the same four fields in declaration
 * order. Adding a field means updating all three, together with the constructor.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberInfoResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @NotNull
    public final String callResult;
    @Nullable
    public final String memberDivision;

    public MemberInfoResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @NotNull String callResult, @Nullable String memberDivision) {
        // The three required strings are null-checked before any assignment. memberDivision is
        // stored unchecked and may be null.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.memberDivision = memberDivision;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.callResult;
        String str4 = this.memberDivision;
        // A null memberDivision prints as the text null.
        return "FUNC094_MemberInfoResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", callResult=" + str3 + ", memberDivision=" + str4 + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        // memberDivision is the last, unmultiplied term, and a null value contributes 0.
        return (((((result * 31) + this.hashedRelationId.hashCode()) * 31) + this.callResult.hashCode()) * 31) + (this.memberDivision == null ? 0 : this.memberDivision.hashCode());
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberInfoResponseCache)) {
            return false;
        }
        MemberInfoResponseCache memberInfoResponseCache = (MemberInfoResponseCache) other;
        // Two instances are equal only when all four fields match, and two null memberDivision
        // values count as a match.
        return Intrinsics.areEqual(this.groupName, memberInfoResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, memberInfoResponseCache.hashedRelationId) && Intrinsics.areEqual(this.callResult, memberInfoResponseCache.callResult) && Intrinsics.areEqual(this.memberDivision, memberInfoResponseCache.memberDivision);
    }
}
