/*
 * Immutable cache entry identified by group name, relation id and fKey, with an optional result
 * code. The three identifying values are required at construction, which lets hashCode hash them
 * without null checks.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class SelterelReserveTimerCache {
    public final String fKey;
    public final String groupName;
    public final String relationId;
    public final String resultCode;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelterelReserveTimerCache)) {
            return false;
        }
        SelterelReserveTimerCache selterelReserveTimerCache = (SelterelReserveTimerCache) other;
        // Fields are compared in a different order from their declarations, but the result is the
        // same because every field must match.
        return Intrinsics.areEqual(this.groupName, selterelReserveTimerCache.groupName) && Intrinsics.areEqual(this.relationId, selterelReserveTimerCache.relationId) && Intrinsics.areEqual(this.fKey, selterelReserveTimerCache.fKey) && Intrinsics.areEqual(this.resultCode, selterelReserveTimerCache.resultCode);
    }

    @Override
    public int hashCode() {
        // For example, when resultCode is null the result is ((g*31 + r)*31 + f)*31 with int
        // overflow wrapping, where g, r and f are the hash codes of the three required strings.
        int hashCode = ((((this.groupName.hashCode() * 31) + this.relationId.hashCode()) * 31) + this.fKey.hashCode()) * 31;
        String resultCode = this.resultCode;
        return hashCode + (resultCode == null ? 0 : resultCode.hashCode());
    }

    @Override
    public String toString() {
        return "FUNC151_SelterelReserveTimerCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", fKey=" + this.fKey + ", resultCode=" + this.resultCode + ")";
    }

    public SelterelReserveTimerCache(String groupName, String relationId, String fKey, String resultCode) {
        Intrinsics.checkNotNull(groupName, "groupName");
        Intrinsics.checkNotNull(relationId, "relationId");
        Intrinsics.checkNotNull(fKey, "fKey");
        this.groupName = groupName;
        this.relationId = relationId;
        this.fKey = fKey;
        this.resultCode = resultCode;
    }
}
