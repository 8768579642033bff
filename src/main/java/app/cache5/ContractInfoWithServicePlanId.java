/*
 * Pairs a required ContractInfoResponseCache with an optional list of ServicePlanIdResponseCache
 * entries so that both travel as one value. Equality and hashing defer to the contract object's
 * own methods and to the list's element-by-element List semantics.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractInfoWithServicePlanId {
    @NotNull
    public final ContractInfoResponseCache contractInfoCache;
    @Nullable
    public final List<ServicePlanIdResponseCache> servicePlanIdCache;

    /**
     * Only the contract object is null-checked. The list reference is stored without copying, and
     * it may be null.
     */
    public ContractInfoWithServicePlanId(@NotNull ContractInfoResponseCache contractInfoCache, @Nullable List<ServicePlanIdResponseCache> servicePlanIdCache) {
        Intrinsics.checkNotNullParameter(contractInfoCache, "contractInfoCache");
        this.contractInfoCache = contractInfoCache;
        this.servicePlanIdCache = servicePlanIdCache;
    }

    @NotNull
    public final ContractInfoResponseCache getContractInfoCache() {
        return this.contractInfoCache;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ContractInfoWithServicePlanId) && Intrinsics.areEqual(this.contractInfoCache, ((ContractInfoWithServicePlanId) other).contractInfoCache) && Intrinsics.areEqual(this.servicePlanIdCache, ((ContractInfoWithServicePlanId) other).servicePlanIdCache);
    }

    @Override
    public final int hashCode() {
        int result = this.contractInfoCache.hashCode();
        // A null list adds 0, while an empty list adds the List hash of an empty list, which is 1.
        // Null and empty therefore give different hashes, and they also compare as not equal.
        return (result * 31) + (this.servicePlanIdCache == null ? 0 : this.servicePlanIdCache.hashCode());
    }

    @NotNull
    @Override
    public final String toString() {
        return "ContractInfoWithServicePlanId(contractInfoCache=" + this.contractInfoCache + ", servicePlanIdCache=" + this.servicePlanIdCache + ")";
    }
}
