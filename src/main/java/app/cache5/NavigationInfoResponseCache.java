/*
 * Keeps one cached result as an immutable value. The group name, hashed relation id and call
 * result are required, and navigationName is optional. equals, hashCode and toString all cover
 * these four fields in the same order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigationInfoResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @NotNull
    public final String callResult;
    @Nullable
    public final String navigationName;

    public NavigationInfoResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @NotNull String callResult, @Nullable String navigationName) {
        // All three required strings are checked before assignment, so a null leaves no half-built
        // object. navigationName may be null.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.navigationName = navigationName;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.callResult;
        String str4 = this.navigationName;
        // Every field, the hashed relation id included, is written into this text, so the string
        // carries that id wherever it is printed.
        return "FUNC094_NavigationInfoResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", callResult=" + str3 + ", navigationName=" + str4 + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        // navigationName enters last and unmultiplied. A null name adds 0, which leaves the
        // three-string fold times 31.
        return (((((result * 31) + this.hashedRelationId.hashCode()) * 31) + this.callResult.hashCode()) * 31) + (this.navigationName == null ? 0 : this.navigationName.hashCode());
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationInfoResponseCache)) {
            return false;
        }
        NavigationInfoResponseCache navigationInfoResponseCache = (NavigationInfoResponseCache) other;
        // An instanceof check is enough here because the class is final, so no subclass can make
        // equality one-sided.
        return Intrinsics.areEqual(this.groupName, navigationInfoResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, navigationInfoResponseCache.hashedRelationId) && Intrinsics.areEqual(this.callResult, navigationInfoResponseCache.callResult) && Intrinsics.areEqual(this.navigationName, navigationInfoResponseCache.navigationName);
    }
}
