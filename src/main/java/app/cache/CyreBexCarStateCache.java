/*
 * Immutable snapshot of a result tied to a group name and relation id, with an optional result
 * code, error message and nested check result describing the outcome. equals and hashCode cover
 * all five fields, so instances can be compared or used as keys by content. The nested check
 * result takes part through its own equals and hashCode.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CyreBexCarStateCache {
    public final String errMessage;
    public final String groupName;
    public final RmtCheckResultCache rmtCheckResult;
    public final String relationId;
    public final String resultCode;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CyreBexCarStateCache)) {
            return false;
        }
        CyreBexCarStateCache cyreBexCarStateCache = (CyreBexCarStateCache) other;
        // Intrinsics.areEqual treats two nulls as equal, so the three optional fields match when
        // both sides lack them.
        return Intrinsics.areEqual(this.groupName, cyreBexCarStateCache.groupName) && Intrinsics.areEqual(this.relationId, cyreBexCarStateCache.relationId) && Intrinsics.areEqual(this.resultCode, cyreBexCarStateCache.resultCode) && Intrinsics.areEqual(this.errMessage, cyreBexCarStateCache.errMessage) && Intrinsics.areEqual(this.rmtCheckResult, cyreBexCarStateCache.rmtCheckResult);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold in field order, with int overflow wrapping. groupName
        // and relationId are hashed directly because the constructor rejects null for them, while
        // each optional field adds 0 when absent. For example, with all three optional fields null
        // the result is (g*31 + r)*31*31*31, where g and r are the two strings' hash codes.
        int hashCode = ((this.groupName.hashCode() * 31) + this.relationId.hashCode()) * 31;
        String resultCode = this.resultCode;
        int hashCode2 = (hashCode + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String errMessage = this.errMessage;
        int hashCode3 = (hashCode2 + (errMessage == null ? 0 : errMessage.hashCode())) * 31;
        RmtCheckResultCache rmtCheckResultCache = this.rmtCheckResult;
        return hashCode3 + (rmtCheckResultCache != null ? rmtCheckResultCache.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FUNC335_CyreBexCarStateSpml(groupName=" + this.groupName + ", relationId=" + this.relationId + ", resultCode=" + this.resultCode + ", errMessage=" + this.errMessage + ", apiResponseRmtServiceRmtCheckResult=" + this.rmtCheckResult + ")";
    }

    public CyreBexCarStateCache(String groupName, String relationId, String resultCode, String errMessage, RmtCheckResultCache rmtCheckResultCache) {
        // Only these two values are required; resultCode, errMessage and the check result may each
        // be null.
        Intrinsics.checkNotNull(groupName, "groupName");
        Intrinsics.checkNotNull(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.resultCode = resultCode;
        this.errMessage = errMessage;
        this.rmtCheckResult = rmtCheckResultCache;
    }
}
