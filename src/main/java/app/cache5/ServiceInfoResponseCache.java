/*
 * Immutable record of a group name, a hashed relation id and six service flags held as strings,
 * with value equality over all eight fields. Only the group name and hashed relation id are
 * checked for null; each flag may be null. findHealthCheckFlag maps the health check report flag
 * string to the HealthCheckFlag constant whose code equals it, and returns null when no constant
 * matches.
 */
package app.cache5;

import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.HealthCheckFlag;
import kotlin.jvm.internal.Intrinsics;

import app.brand.resources.AppendHelper;

public final class ServiceInfoResponseCache {
    public final String groupName;
    public final String hashedRelationId;
    public final String opsNaviFlag;
    public final String gSecurityFlag;
    public final String healthCheckReportFlag;
    public final String espoUse;
    public final String econnectFlag;
    public final String mycarfinderUseFlag;

    public ServiceInfoResponseCache(String groupName, String hashedRelationId, String opsNaviFlag, String gSecurityFlag, String healthCheckReportFlag, String espoUse, String econnectFlag, String mycarfinderUseFlag) {
        // Intrinsics.checkNotNullParameter throws NullPointerException on null, so these two
        // fields are never null and hashCode calls groupName.hashCode() with no guard.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.opsNaviFlag = opsNaviFlag;
        this.gSecurityFlag = gSecurityFlag;
        this.healthCheckReportFlag = healthCheckReportFlag;
        this.espoUse = espoUse;
        this.econnectFlag = econnectFlag;
        this.mycarfinderUseFlag = mycarfinderUseFlag;
    }

    // Searches the flags from last to first for one whose code matches the report flag.
    public final HealthCheckFlag findHealthCheckFlag() {
        // A null report flag is not rejected; areEqual is null-safe, so a null flag can only match
        // a constant whose getCode returns null.
        String reportFlag = this.healthCheckReportFlag;
        HealthCheckFlag[] values = HealthCheckFlag.values();
        int index = values.length - 1;
        // An enum with no constants gives index -1, which skips the loop and returns null.
        if (index >= 0) {
            while (true) {
                // next is computed before the comparison, so after index 0 fails next is -1 and
                // the loop breaks instead of reading values[-1].
                int next = index - 1;
                HealthCheckFlag healthCheckFlag = values[index];
                if (!Intrinsics.areEqual(healthCheckFlag.getCode(), reportFlag)) {
                    if (next < 0) {
                        break;
                    }
                    index = next;
                } else {
                    // Because the scan runs backwards, if two constants share a code the
                    // later-declared one is returned.
                    return healthCheckFlag;
                }
            }
        }
        return null;
    }

    public final int hashCode() {
        // Each nullable flag adds 0 when null, and the running value is multiplied by 31 after
        // each of the first five flags; with all six flags null the result is X * 31^5 = X *
        // 28629151, wrapping on int overflow, where X is the combine result for the two required
        // fields.
        int combine = (HashUtil.HashCombiner.combine(this.hashedRelationId, this.groupName.hashCode() * 31, 31) + (this.opsNaviFlag == null ? 0 : this.opsNaviFlag.hashCode())) * 31;
        String gSecurity = this.gSecurityFlag;
        int withGSecurity = (combine + (gSecurity == null ? 0 : gSecurity.hashCode())) * 31;
        String healthCheck = this.healthCheckReportFlag;
        int withHealthCheck = (withGSecurity + (healthCheck == null ? 0 : healthCheck.hashCode())) * 31;
        String espo = this.espoUse;
        int withEspo = (withHealthCheck + (espo == null ? 0 : espo.hashCode())) * 31;
        String econnect = this.econnectFlag;
        int withEconnect = (withEspo + (econnect == null ? 0 : econnect.hashCode())) * 31;
        String mycarfinder = this.mycarfinderUseFlag;
        return withEconnect + (mycarfinder != null ? mycarfinder.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder concat = new StringBuilder("FUNC094_ServiceInfoResponseCache(groupName=").append(this.groupName).append(", hashedRelationId=").append(this.hashedRelationId).append(", opsNaviFlag=");
        AppendHelper.StringAppender.appendAll(concat, this.opsNaviFlag, ", gSecurityFlag=", this.gSecurityFlag, ", healthCheckReportFlag=");
        AppendHelper.StringAppender.appendAll(concat, this.healthCheckReportFlag, ", espoUse=", this.espoUse, ", econnectFlag=");
        return concat.append(this.econnectFlag).append(", mycarfinderUseFlag=").append(this.mycarfinderUseFlag).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceInfoResponseCache)) {
            return false;
        }
        ServiceInfoResponseCache serviceInfoResponseCache = (ServiceInfoResponseCache) obj;
        // Compares all eight fields null-safely, the same fields hashCode folds in, which keeps
        // the two consistent.
        return Intrinsics.areEqual(this.groupName, serviceInfoResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, serviceInfoResponseCache.hashedRelationId) && Intrinsics.areEqual(this.opsNaviFlag, serviceInfoResponseCache.opsNaviFlag) && Intrinsics.areEqual(this.gSecurityFlag, serviceInfoResponseCache.gSecurityFlag) && Intrinsics.areEqual(this.healthCheckReportFlag, serviceInfoResponseCache.healthCheckReportFlag) && Intrinsics.areEqual(this.espoUse, serviceInfoResponseCache.espoUse) && Intrinsics.areEqual(this.econnectFlag, serviceInfoResponseCache.econnectFlag) && Intrinsics.areEqual(this.mycarfinderUseFlag, serviceInfoResponseCache.mycarfinderUseFlag);
    }
}
