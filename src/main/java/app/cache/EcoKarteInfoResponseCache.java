/*
 * Caches one eco-karte info response: the group and relation identifiers that key it, plus an
 * optional result, error message and response body held in other cache types. Instances are
 * immutable and compare by all five fields. The constructor requires the two identifiers to be
 * non-null, while the other three may be null.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class EcoKarteInfoResponseCache {
    public final String groupName;
    public final String relationId;
    public final EcoKarteResultCache result;
    public final String errMessage;
    public final TotalEcoKarteInfoCache apiResponse;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EcoKarteInfoResponseCache)) {
            return false;
        }
        EcoKarteInfoResponseCache ecoKarteInfoResponseCache = (EcoKarteInfoResponseCache) obj;
        // The nested result and apiResponse are compared through their own equals, so equality
        // goes only as deep as those types define it.
        return Intrinsics.areEqual(this.groupName, ecoKarteInfoResponseCache.groupName) && Intrinsics.areEqual(this.relationId, ecoKarteInfoResponseCache.relationId) && Intrinsics.areEqual(this.result, ecoKarteInfoResponseCache.result) && Intrinsics.areEqual(this.errMessage, ecoKarteInfoResponseCache.errMessage) && Intrinsics.areEqual(this.apiResponse, ecoKarteInfoResponseCache.apiResponse);
    }

    @Override
    public final int hashCode() {
        // groupName and relationId are hashed without a null check because the constructor rejects
        // null for both; only the last three fields fall back to 0. Example: groupName "a",
        // relationId "b" and the rest null give (97*31+98)*31 = 96255 here, then 2983905, then
        // 92501055 as the final hash.
        int hash = ((this.groupName.hashCode() * 31) + this.relationId.hashCode()) * 31;
        EcoKarteResultCache ecoKarteResultCache = this.result;
        hash = (hash + (ecoKarteResultCache == null ? 0 : ecoKarteResultCache.hashCode())) * 31;
        String errMessage = this.errMessage;
        hash = (hash + (errMessage == null ? 0 : errMessage.hashCode())) * 31;
        TotalEcoKarteInfoCache totalEcoKarteInfoCache = this.apiResponse;
        return hash + (totalEcoKarteInfoCache != null ? totalEcoKarteInfoCache.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String groupName = this.groupName;
        String relationId = this.relationId;
        EcoKarteResultCache ecoKarteResultCache = this.result;
        String errMessage = this.errMessage;
        TotalEcoKarteInfoCache totalEcoKarteInfoCache = this.apiResponse;
        StringBuilder sb = new StringBuilder();
        // The label printed is this literal prefix, not the class name.
        sb.append("FUNC337_EspoGetTotalEcoKarteInfoResponseCache(groupName=");
        sb.append(groupName);
        sb.append(", relationId=");
        sb.append(relationId);
        sb.append(", ");
        sb.append("result=");
        sb.append(ecoKarteResultCache);
        sb.append(", errMessage=");
        sb.append(errMessage);
        sb.append(", ");
        sb.append("apiResponse=");
        sb.append(totalEcoKarteInfoCache);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the two key fields go through checkNotNullParameter. The result, error message and body are stored as
     * given, null included.
     */
    public EcoKarteInfoResponseCache(String groupName, String relationId, EcoKarteResultCache ecoKarteResultCache, String errMessage, TotalEcoKarteInfoCache totalEcoKarteInfoCache) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.result = ecoKarteResultCache;
        this.errMessage = errMessage;
        this.apiResponse = totalEcoKarteInfoCache;
    }
}
