/*
 * Captures one cached result as an immutable value. It has three required strings (group name,
 * hashed relation id, call result) and three optional ones for plan type, start date-time and date
 * direction. Unlike AuthResponseCache, which parses its date text, this class returns the start
 * date-time from getStartDateTime as the raw stored string. Equality, hashing and toString cover
 * all six fields in declaration order, and ContractInfoWithServicePlanId wraps an instance of this
 * class.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractInfoResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @NotNull
    public final String callResult;
    @Nullable
    public final String serviceplanType;
    @Nullable
    public final String startDateTime;
    @Nullable
    public final String dateDirection;

    /**
     * Only the first three parameters are null-checked. The three optional ones are stored without
     * any format check, so any text is accepted.
     */
    public ContractInfoResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @NotNull String callResult, @Nullable String serviceplanType, @Nullable String startDateTime, @Nullable String dateDirection) {
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.serviceplanType = serviceplanType;
        this.startDateTime = startDateTime;
        this.dateDirection = dateDirection;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.callResult;
        String str4 = this.serviceplanType;
        String str5 = this.startDateTime;
        // Null optional fields print as the word null, so in this text a missing value looks the
        // same as the literal string "null".
        return "FUNC094_ContractInfoResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", callResult=" + str3 + ", serviceplanType=" + str4 + ", startDateTime=" + str5 + ", dateDirection=" + this.dateDirection + ")";
    }

    @Nullable
    public final String getStartDateTime() {
        return this.startDateTime;
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        // Six fields give five multiplications by 31. Int overflow wraps silently here, and each
        // null optional field adds 0.
        return (((((((((result * 31) + this.hashedRelationId.hashCode()) * 31) + this.callResult.hashCode()) * 31) + (this.serviceplanType == null ? 0 : this.serviceplanType.hashCode())) * 31) + (this.startDateTime == null ? 0 : this.startDateTime.hashCode())) * 31) + (this.dateDirection != null ? this.dateDirection.hashCode() : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractInfoResponseCache)) {
            return false;
        }
        ContractInfoResponseCache contractInfoResponseCache = (ContractInfoResponseCache) other;
        // The && chain stops at the first field that differs. The optional fields are compared
        // only when the three required strings already match.
        return Intrinsics.areEqual(this.groupName, contractInfoResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, contractInfoResponseCache.hashedRelationId) && Intrinsics.areEqual(this.callResult, contractInfoResponseCache.callResult) && Intrinsics.areEqual(this.serviceplanType, contractInfoResponseCache.serviceplanType) && Intrinsics.areEqual(this.startDateTime, contractInfoResponseCache.startDateTime) && Intrinsics.areEqual(this.dateDirection, contractInfoResponseCache.dateDirection);
    }
}
