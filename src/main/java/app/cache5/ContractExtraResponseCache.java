/*
 * Stores one cached result as an immutable value. The group name, hashed relation id and call
 * result are required, and a nested BasicServiceInformationCache is optional. Equality and hashing
 * compare all four fields. Two instances therefore match only when the nested object's own equals
 * also agrees.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractExtraResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @NotNull
    public final String callResult;
    @Nullable
    public final BasicServiceInformationCache basicServiceInformation;

    public ContractExtraResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @NotNull String callResult, @Nullable BasicServiceInformationCache basicServiceInformation) {
        // All three string checks run before any assignment, so a null in any of them throws and
        // no partly built object exists. basicServiceInformation may be null.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.basicServiceInformation = basicServiceInformation;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.callResult;
        BasicServiceInformationCache basicServiceInformationCache = this.basicServiceInformation;
        // The nested object is added to the text through its own toString, or printed as null when
        // absent.
        return "FUNC094_ContractExtraResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", callResult=" + str3 + ", basicServiceInformation=" + basicServiceInformationCache + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        // The nested object's hashCode is the last, unmultiplied term. A null nested object adds
        // 0, so the result is then the three-string fold times 31.
        return (((((result * 31) + this.hashedRelationId.hashCode()) * 31) + this.callResult.hashCode()) * 31) + (this.basicServiceInformation == null ? 0 : this.basicServiceInformation.hashCode());
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractExtraResponseCache)) {
            return false;
        }
        ContractExtraResponseCache contractExtraResponseCache = (ContractExtraResponseCache) other;
        // Intrinsics.areEqual is null-safe. Two null basicServiceInformation values count as equal
        // without equals being called on null.
        return Intrinsics.areEqual(this.groupName, contractExtraResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, contractExtraResponseCache.hashedRelationId) && Intrinsics.areEqual(this.callResult, contractExtraResponseCache.callResult) && Intrinsics.areEqual(this.basicServiceInformation, contractExtraResponseCache.basicServiceInformation);
    }
}
