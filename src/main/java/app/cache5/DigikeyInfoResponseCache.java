/*
 * Keeps one cached result as an immutable value. The group name, hashed relation id and call
 * result are required, and a BleInfoCache is optional. The nested object takes part in equals,
 * hashCode and toString through its own implementations, so its behaviour decides how this class
 * compares and prints.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DigikeyInfoResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @NotNull
    public final String callResult;
    @Nullable
    public final BleInfoCache bleInfo;

    public DigikeyInfoResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @NotNull String callResult, @Nullable BleInfoCache bleInfo) {
        // A null in any of the three strings throws before assignment. Only bleInfo may be null.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.bleInfo = bleInfo;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.callResult;
        BleInfoCache bleInfoCache = this.bleInfo;
        return "FUNC094_DigikeyInfoResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", callResult=" + str3 + ", bleInfo=" + bleInfoCache + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        // bleInfo's hash enters last and unmultiplied. A change in it shifts the result by exactly
        // the difference between the old and new hashes, and a null bleInfo adds 0.
        return (((((result * 31) + this.hashedRelationId.hashCode()) * 31) + this.callResult.hashCode()) * 31) + (this.bleInfo == null ? 0 : this.bleInfo.hashCode());
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DigikeyInfoResponseCache)) {
            return false;
        }
        DigikeyInfoResponseCache digikeyInfoResponseCache = (DigikeyInfoResponseCache) other;
        // Fields are compared in declaration order, and bleInfo, the only nested object, is
        // compared last, after the string checks pass.
        return Intrinsics.areEqual(this.groupName, digikeyInfoResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, digikeyInfoResponseCache.hashedRelationId) && Intrinsics.areEqual(this.callResult, digikeyInfoResponseCache.callResult) && Intrinsics.areEqual(this.bleInfo, digikeyInfoResponseCache.bleInfo);
    }
}
