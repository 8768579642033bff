/*
 * Pairs a service plan id with a group name, a hashed relation id and an integer id; all four take
 * part in the value-based equals, hashCode and toString. The constructor rejects null for all
 * three strings, so none of them is optional.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import HashUtil.HashCombiner;
import hashing.StringHashCombiner;

public final class ServicePlanIdResponseCache {
    public final String groupName;

    public final String hashedRelationId;
    public final int id;

    public final String servicePlanId;

    public ServicePlanIdResponseCache(String groupName, String hashedRelationId, int id, String servicePlanId) {
        // These checks are why hashCode can call hashCode on groupName and servicePlanId without
        // null guards.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(servicePlanId, "servicePlanId");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.id = id;
        this.servicePlanId = servicePlanId;
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode() * 31;
        result = StringHashCombiner.combine(this.hashedRelationId, result, 31);
        // The int id goes through HashCombiner with multiplier 31. servicePlanId is then added
        // with no further multiply.
        result = HashCombiner.combine(this.id, result, 31);
        return this.servicePlanId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("FUNC094_ServicePlanIdResponseCache(groupName=").append(this.groupName).append(", hashedRelationId=").append(this.hashedRelationId).append(", id=").append(this.id).append(", servicePlanId=").append(this.servicePlanId).append(")").toString();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicePlanIdResponseCache)) {
            return false;
        }
        ServicePlanIdResponseCache that = (ServicePlanIdResponseCache) obj;
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, that.hashedRelationId)) {
            return false;
        }
        // id is compared as a primitive, so every int value, zero included, counts as a distinct
        // key.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servicePlanId, that.servicePlanId)) {
            return false;
        }
        return true;
    }
}
