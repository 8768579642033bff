/*
 * Stores one cached result as an immutable value. The group name and hashed relation id are
 * required, and the three strings basefunction, drivereco and rrdrivereco are optional. Unlike
 * several sibling caches, it has no call-result field. Equality, hashing and toString run over the
 * five fields in declaration order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @Nullable
    public final String basefunction;
    @Nullable
    public final String drivereco;
    @Nullable
    public final String rrdrivereco;

    /**
     * Only groupName and hashedRelationId are null-checked. The three optional strings are stored
     * as given.
     */
    public MmResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @Nullable String basefunction, @Nullable String drivereco, @Nullable String rrdrivereco) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.basefunction = basefunction;
        this.drivereco = drivereco;
        this.rrdrivereco = rrdrivereco;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.basefunction;
        String str4 = this.drivereco;
        String str5 = this.rrdrivereco;
        return "FUNC094_MmResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", basefunction=" + str3 + ", drivereco=" + str4 + ", rrdrivereco=" + str5 + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        // Five fields give four multiplications by 31, and each null optional field adds 0. With
        // all three optional fields null, the hash is (groupName hash × 31 + hashedRelationId
        // hash) × 29791.
        return (((((((result * 31) + this.hashedRelationId.hashCode()) * 31) + (this.basefunction == null ? 0 : this.basefunction.hashCode())) * 31) + (this.drivereco == null ? 0 : this.drivereco.hashCode())) * 31) + (this.rrdrivereco != null ? this.rrdrivereco.hashCode() : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmResponseCache)) {
            return false;
        }
        MmResponseCache mmResponseCache = (MmResponseCache) other;
        // Comparison stops at the first mismatch. Two null optional fields count as equal through
        // areEqual.
        return Intrinsics.areEqual(this.groupName, mmResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, mmResponseCache.hashedRelationId) && Intrinsics.areEqual(this.basefunction, mmResponseCache.basefunction) && Intrinsics.areEqual(this.drivereco, mmResponseCache.drivereco) && Intrinsics.areEqual(this.rrdrivereco, mmResponseCache.rrdrivereco);
    }
}
